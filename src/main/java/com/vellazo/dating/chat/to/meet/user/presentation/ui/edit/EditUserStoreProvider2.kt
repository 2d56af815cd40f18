/*
 * Gives the lazily resolved owner's ViewModelStore, resolving that owner on first invoke.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.lifecycle.ViewModelStoreOwner

class EditUserStoreProvider2(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
): () -> Any {
    override fun invoke() = lazyOwner.value.viewModelStore
}
