/*
 * Wraps one fragment as a no-argument function that returns that same instance.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
