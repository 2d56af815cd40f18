/*
 * Returns a ViewModelFragmentProvider's fragment, cast on each call, as a ViewModelStoreOwner.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProviderAlt(
    private val fragmentProvider: ViewModelFragmentProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentProvider() as ViewModelStoreOwner
}
