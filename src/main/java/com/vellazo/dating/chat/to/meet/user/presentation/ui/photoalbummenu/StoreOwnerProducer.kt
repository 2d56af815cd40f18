/*
 * Hands out the fragment from the wrapped FragmentProducer as its ViewModelStoreOwner.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(
	private val ownerProducer: FragmentProducer
) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
