/*
 * Retries the message from a MessageReceived event by passing its userId and id to
 * retryMessageUseCase.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.RetryMessageUseCase

internal suspend fun ChatViewModel.onRetryMessageClicked(request: ReadEvent.MessageReceived) {
    val message = request.message.message
    retryMessageUseCase(RetryMessageUseCase.Param(message.userId, message.id))
}
