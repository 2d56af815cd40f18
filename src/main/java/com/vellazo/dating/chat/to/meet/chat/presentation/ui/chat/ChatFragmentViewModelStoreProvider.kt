/*
 * Zero-argument function returning the ViewModelStore of the lazily resolved owner; the owner is
 * resolved on the first call.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ChatFragmentViewModelStoreProvider(
    private val ownerLazy:
    Lazy<*>
): Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? {
        return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
