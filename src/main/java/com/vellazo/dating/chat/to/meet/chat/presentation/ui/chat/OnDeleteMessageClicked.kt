/*
 * Passes the visible message's userId and id to chatRepository.insertChat.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

internal suspend fun ChatViewModel.onDeleteMessageClicked(request: ReadEvent.MessageVisible) {
    val message = request.message.message
    chatRepository.insertChat(message.userId, message.id)
}
