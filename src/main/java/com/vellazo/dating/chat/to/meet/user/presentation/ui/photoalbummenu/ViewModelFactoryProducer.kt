/*
 * Chooses the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory if it has one, else the fragment's default factory.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
	private val fragment: Fragment,
	private val ownerLazy: Lazy<*>
) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
	// Reading ownerLazy.value resolves the owner; a value that is not a ViewModelStoreOwner throws
	// ClassCastException.
	val owner = (ownerLazy.value as ViewModelStoreOwner)
	return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
			fragment.defaultViewModelProviderFactory)
	}
}
