/*
 * Chooses the view-model factory for a lazily resolved store owner. It uses the owner's own
 * default factory when the owner offers one, and otherwise falls back to the fragment's default
 * factory.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentDefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on first access to the lazy.
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
