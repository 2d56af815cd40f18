/*
 * Supplies CreationExtras for building a ViewModel, taken from a lazily resolved
 * ViewModelStoreOwner.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value here resolves the owner on the first call, not when this object is built.
        val owner = ownerLazy.value
        // An owner without a default factory yields CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
