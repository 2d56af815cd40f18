/*
 * Returns the wrapped fragment on each call, and ViewModelOwnerProvider reads it as its store
 * owner.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
