/*
 * Supplies ViewModel creation extras from a lazily resolved store owner, as a no-argument
 * function.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EditUserExtrasProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
): () -> Any {
    /**
     * Reading lazyOwner.value resolves the owner on the first call, not at construction.
     */
    override fun invoke() = lazyOwner.value.let {
        if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
