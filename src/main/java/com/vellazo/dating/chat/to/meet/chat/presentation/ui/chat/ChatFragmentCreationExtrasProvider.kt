/*
 * Supplies CreationExtras for building a view model, taken from the owner's default extras once
 * the lazy owner is resolved.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ChatFragmentCreationExtrasProvider(
    private val ownerLazy: Lazy<*>
):
        Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? {
        // Reading value resolves the lazy; a value that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
