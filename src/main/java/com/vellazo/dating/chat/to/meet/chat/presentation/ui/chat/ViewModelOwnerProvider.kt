/*
 * On each call, supplies the fragment from FragmentSupplier as the view-model store owner.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val source: FragmentSupplier) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return source()
    }
}
