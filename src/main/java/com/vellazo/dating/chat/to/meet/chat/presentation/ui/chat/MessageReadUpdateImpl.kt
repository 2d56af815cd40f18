/*
 * Turns read events from the chat list into repository updates that mark messages read. It tracks
 * the highest position handled, so scrolling back does not repeat work. Its coroutines run in the
 * given scope's context, and each new read cancels the one still pending.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.chatui.MessagesUpdateListener
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem.MessageUi
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import chat.di.ChatRepository

class MessageReadUpdateImpl(
    private val scope: CoroutineScope,
    private val chatRepository: ChatRepository
) : MessagesUpdateListener, CoroutineScope {

    /**
     * Set only in the success callback, so it holds the last completed read. A forced read at a
     * lower position lowers it.
     */
    internal var lastPosition = 0
    private var job: Job? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onMessagesUpdated(event: ReadEvent, messages: List<MessageItem>) {
        when (event) {
            is ReadEvent.PositionRead -> {
                readMessages(event.position, messages, false)
            }
            is ReadEvent.ForcedRead -> {
                readMessages(event.position, messages, true)
            }
            else -> {
                // nothing to do here
            }
        }
    }

    // Marks the message at the position as read, unless a later position was already handled
    fun readMessages(position: Int, messages: List<MessageItem>, force: Boolean) {
        // With lastPosition 5, PositionRead(3) is ignored, while ForcedRead(3) goes ahead.
        if (force || position > lastPosition) {
            job?.cancel()
            job = launchSafe(
                block = {
                    val messageItem = messages.getOrNull(position)
                    if (messageItem is MessageUi && !messageItem.message.isReaded) {
                        // Only unread MessageUi items trigger the update. A position out of range
                        // gives null and does nothing.
                        chatRepository.updateChat(messageItem.message.userId, messageItem.message.id)
                    }
                },
                onError = { },
                onSuccess = { lastPosition = position }
            )
        }
    }
}
