/*
 * Holds the gift list for one tier and maps each gift to a GiftItem whose click action logs the
 * gift and posts a GiftSelected event. Events pass through a buffered channel that is exposed as
 * eventFlow. The Factory builds the model with a fixed tier and logger.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab

import app.analytics.Logger2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.GiftType
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import gift.GiftItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class GiftTabViewModel(
    isPremium: Boolean,
    val analytics: Logger2
) : BaseViewModel() {

    // Gifts of the requested tier, without deprecated ones
    private val gifts = MutableStateFlow(
        GiftType.values().filter { it.isPremium == isPremium && !it.isDeprecated }
    )

    val eventChannel = Channel<GiftTabEvent>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event goes to only one collector.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Each emitted list is rebuilt into new GiftItem objects, and each item's action keeps a
     * reference to this model.
     */
    val giftItems = gifts.map { it.map { type -> GiftItem(type, GiftClickAction(this, type)) } }

    class Factory(
        private val isPremium: Boolean,
        private val analytics: Logger2
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GiftTabViewModel(
                isPremium = isPremium,
                analytics = analytics
            ) as T
        }

        interface Creator {
            fun create(isPremium: Boolean): Factory
        }
    }
}
