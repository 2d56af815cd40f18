/*
 * Function object returning the same Fragment it was built with, on every call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import androidx.fragment.app.Fragment

class FragmentProducer(
	private val fragment: Fragment
) : () -> Fragment {
	override fun invoke(): Fragment = fragment
}
