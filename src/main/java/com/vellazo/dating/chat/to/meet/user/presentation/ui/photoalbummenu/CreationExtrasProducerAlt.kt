/*
 * Resolves the owner from ownerLazy and returns its default CreationExtras, or
 * CreationExtras.Empty when it offers no default factory.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducerAlt(
	private val ownerLazy: Lazy<*>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
	// A lazy value that is not a ViewModelStoreOwner makes this cast throw ClassCastException.
	val owner = (ownerLazy.value as ViewModelStoreOwner)
	return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
			CreationExtras.Empty)
	}
}
