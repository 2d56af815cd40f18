/*
 * Closed set of dialog actions that the view model maps to results.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage

sealed interface SendMessageEvent {

    /**
     * A null message yields no result, the same as a dismiss.
     */
    data class MessageChangedEvent(
        val message: String?
    ) : SendMessageEvent

    data object DismissEvent : SendMessageEvent

    data object CameraClickEvent : SendMessageEvent

    data object GiftClickEvent : SendMessageEvent
}
