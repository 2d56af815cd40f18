/*
 * Forwards each read event it receives to the chat view model's onEvent handler.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

class MessageAdapterReference(private val model: ChatViewModel) : (ReadEvent) -> Unit {
    override fun invoke(event: ReadEvent) {
        model.onEvent(event)
    }
}
