/*
 * Supplies view-model creation extras from a lazily resolved store owner. Reading the lazy
 * resolves the owner, and the owner's default extras are used when it offers a default factory.
 * Otherwise the result is empty extras.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasOwner = owner.value as? HasDefaultViewModelProviderFactory
        return extrasOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
