package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

internal suspend fun ChatViewModel.onMessagesLoaded(messages: List<MessageItem>) {
    // Once the flag is true it stays true. While sending is blocked it stays false, so a later
    // call can set it.
    if (!this.needsInitialScroll) {
        needsInitialScroll = !isSendBlocked.value
    }
}
