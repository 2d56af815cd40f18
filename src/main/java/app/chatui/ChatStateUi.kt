/*
 * Immutable snapshot the chat screen renders: list items, show-more flag and unread count.
 */
package app.chatui

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

data class ChatStateUi(
    val messages: List<MessageItem>,
    val isShowMoreButtonVisible: Boolean,
    val newMessageCount: Int
)
