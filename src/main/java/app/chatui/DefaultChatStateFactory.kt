/*
 * Turns raw chat messages into list items with read-status icons, and remembers a window size
 * between calls so paging stays stable while new messages arrive. createState limits the list,
 * picks a read cutoff, maps each message, then appends a typing row; reset forgets the window.
 */
package app.chatui

import chat.model.ChatMessage
import chest.model.CustomConfig
import chest.model.UserProfile
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import java.util.Date

class DefaultChatStateFactory : ChatStateFactory {

    /**
     * Message count the window is anchored to; zero means the next call takes the current list
     * size as the anchor.
     */
    private var visibleCount = 0

    override fun createState(
        chatId: String?,
        userProfile: UserProfile,
        messages: List<ChatMessage>,
        isTyping: Boolean,
        config: CustomConfig,
        messagesAtPage: Int,
        lastMessageReadDate: Date?
    ): ChatStateUi {
        val userId = userProfile.profileInfo.userId
        val isChatStatus = config.isChatReadStatusSimulation

        val visibleMessages = if (!chatId.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            val limited = if (messagesAtPage > 0) {
                // Example with a page of 20: 50 messages and no anchor give count 50 and offset
                // 30, so the last 20 show; a later call with 55 messages keeps offset 30 and shows
                // 25. With fewer than 20 messages, all of them show and the anchor is cleared.
                val count = if (messages.size < messagesAtPage) 0
                    else if (visibleCount == 0) messages.size else visibleCount
                visibleCount = count
                val offset = (count - messagesAtPage).coerceAtLeast(0)
                messages.drop(offset)
            } else {
                messages
            }

            // The later of the last incoming message date and the known read date
            val lastRead = if (isChatStatus) {
                val lastIncoming = limited.lastOrNull { !it.isOut }?.sendDate
                // A missing date counts as zero, and a tie keeps the known read date.
                if ((lastIncoming?.time ?: 0L) <= (lastMessageReadDate?.time ?: 0L)) lastMessageReadDate else lastIncoming
            } else {
                null
            }

            limited.map { message ->
                MessageItem.MessageUi(
                    message = message,
                    ownerId = chatId,
                    userId = userId,
                    isTimeVisible = isChatStatus && !message.isHidden,
                    readStatusIcon = if (isChatStatus && !message.isHidden && message.isOut) {
                        R.drawable.ic_message_indicator
                    } else null,
                    readStatusIconColor = if (message.isOut && lastRead != null && lastRead.time >= message.sendDate.time) {
                        R.color.atlantis
                    } else {
                        R.color.altoEx
                    }
                )
            }
        } else {
            emptyList()
        }

        val items = buildList<MessageItem> {
            addAll(visibleMessages)
            if (isTyping) add(MessageItem.TypingItem())
        }

        // Show-more needs at least one visible message, so an empty chat or user id never shows
        // the button.
        val isShowMore = messages.size > visibleMessages.size && visibleMessages.isNotEmpty()
        // Counts over the whole list rather than the visible window, even when the chat or user id
        // is empty.
        val unreadCount = messages.count { !it.isOut && !it.isReaded }

        return ChatStateUi(items, isShowMore, unreadCount)
    }

    override fun reset() {
        visibleCount = 0
    }
}
