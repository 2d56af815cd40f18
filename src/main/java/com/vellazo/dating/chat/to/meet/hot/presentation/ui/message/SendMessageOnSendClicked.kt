/*
 * Sends the text as a text message to the user held by the view model, then queues navigation to
 * that user's chat. An insufficient-balance failure still navigates; any other failure propagates
 * to the caller before navigation.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message

import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatError
import com.vellazo.dating.chat.to.meet.entity.MessageType

internal class SendMessageOnSendClicked(
    private val model: SendMessageViewModel,
    private val text: String,
) {
    suspend operator fun invoke() {
        model.sendMessageUseCase.sendMessage(
            userId = model.publicId,
            text = text,
            messageType = MessageType.TEXT,
        ).recoverCatching {
            // an insufficient balance still leads to the chat; any other failure is rethrown
            if (it !is ChatError.InsufficientBalance) throw it
        }.getOrThrow()
        // Reached only after a successful send or an insufficient balance; trySend returns at
        // once, without suspending.
        model.messageChannel.trySend(
            MessageNavigation.NavigateTo(
                model.hotNavigationManager.toChat(model.publicId)
            )
        )
    }
}
