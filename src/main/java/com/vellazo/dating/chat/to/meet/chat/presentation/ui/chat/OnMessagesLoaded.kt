/*
 * Until isMessagesLoaded becomes true, each call sets it to whether sending is unblocked.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

internal suspend fun ChatViewModel.onMessagesLoaded(messages: List<BaseMessage>) {
    if (!this.isMessagesLoaded) {
        isMessagesLoaded = !isSendBlocked.value
    }
}
