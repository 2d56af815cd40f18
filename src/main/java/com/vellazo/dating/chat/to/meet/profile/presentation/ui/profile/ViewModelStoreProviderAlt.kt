/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call,
 * not at construction.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderAlt(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
