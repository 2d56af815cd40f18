/*
 * Returns a FragmentProvider's fragment, cast on each call, as a ViewModelStoreOwner.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val fragmentProvider: FragmentProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentProvider() as ViewModelStoreOwner
}
