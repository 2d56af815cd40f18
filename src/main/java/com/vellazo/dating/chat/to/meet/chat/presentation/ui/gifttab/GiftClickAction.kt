/*
 * Handles a tap on one gift: logs its code to analytics, then queues a selection event.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab

import com.vellazo.dating.chat.to.meet.chat.repository.api.model.GiftType

class GiftClickAction(
    val model: GiftTabViewModel,
    val type: GiftType,
) : () -> Unit {

    override fun invoke() {
        model.analytics.logEvent(type.code)
        // trySend never suspends, so if the channel is full or closed the event is dropped.
        model.eventChannel.trySend(GiftTabEvent.GiftSelected(type))
    }
}
