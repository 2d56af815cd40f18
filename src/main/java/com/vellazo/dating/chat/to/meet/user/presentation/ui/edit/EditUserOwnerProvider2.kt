/*
 * Casts the inner provider's result to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.lifecycle.ViewModelStoreOwner

class EditUserOwnerProvider2(
    private val provider: () -> Any
): () -> Any {
    override fun invoke() = provider() as ViewModelStoreOwner
}
