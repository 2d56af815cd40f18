/*
 * Returns the ViewModelStore of the owner held by ownerLazy, throwing ClassCastException if that
 * value is not a ViewModelStoreOwner.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducerAlt(
	private val ownerLazy: Lazy<*>
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = ((ownerLazy.value as ViewModelStoreOwner)).viewModelStore
}
