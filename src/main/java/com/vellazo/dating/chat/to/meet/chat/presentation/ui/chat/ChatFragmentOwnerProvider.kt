/*
 * Wraps a producer as a zero-argument function whose result must be a ViewModelStoreOwner, else
 * the cast throws.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ChatFragmentOwnerProvider(private val producer: () -> Any?):
        Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? {
        return producer() as ViewModelStoreOwner
    }
}
