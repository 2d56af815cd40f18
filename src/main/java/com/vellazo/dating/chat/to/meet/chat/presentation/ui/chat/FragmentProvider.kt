/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
