/*
 * Function object that always returns the Fragment passed to its constructor.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import androidx.fragment.app.Fragment

class FragmentProducerAlt(
	private val fragment: Fragment
) : () -> Fragment {
	override fun invoke(): Fragment = fragment
}
