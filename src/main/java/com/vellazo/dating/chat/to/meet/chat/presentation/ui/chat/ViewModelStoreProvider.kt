/*
 * Returns the view-model store of a lazily resolved owner, and the owner is resolved only when
 * first needed.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
