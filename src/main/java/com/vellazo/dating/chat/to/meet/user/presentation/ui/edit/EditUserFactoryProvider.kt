/*
 * Yields the ViewModel provider factory for a lazily resolved store owner, as a no-argument
 * function returning Any.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * lazyOwner is not read at construction; it resolves on the first invoke call.
 */
class EditUserFactoryProvider(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
): () -> Any {
    // Prefer the owner's default factory, else fall back to the fragment's
    override fun invoke() = lazyOwner.value.let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
