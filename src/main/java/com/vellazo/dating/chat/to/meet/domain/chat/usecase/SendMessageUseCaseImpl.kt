/*
 * Sends a chat message through the chat repository and, on success, uses the returned ChatMessages
 * to save a last-seen send date for each online interlocutor when read-time sync is enabled, then
 * refreshes the online-profile store.
 */
package com.vellazo.dating.chat.to.meet.domain.chat.usecase

import chat.di.ChatRepository
import com.vellazo.dating.chat.to.meet.entity.MessageType
import app.state.DataSource2
import chat2.ChatMessages
import lastseen.LastSeenRepository
import app.messages.MessageSender

class SendMessageUseCaseImpl(
    private val updateOnlineProfilesUseCase: UpdateOnlineProfilesUseCaseImpl,
    private val chatRepository: ChatRepository,
    private val pulledMessageRepository: LastSeenRepository,
    private val configManager: DataSource2,
) : MessageSender {

    /**
     * A failed send is returned unchanged. If either follow-up step throws after a successful
     * send, mapCatching turns the exception into a failure Result.
     */
    override suspend fun sendMessage(
        userId: String,
        message: String,
        type: MessageType,
    ): Result<Unit> = chatRepository.sendMessage(userId, message, type)
        .mapCatching { chatMessages ->
            updateChatReadTime(chatMessages)
            updateOnlineProfilesUseCase.updateOnlineProfiles(chatMessages)
        }

    private suspend fun updateChatReadTime(chatMessages: ChatMessages) {
        // With the sync flag off, no date is saved, but the profile refresh still runs.
        if (configManager.getScope().isReadTimeSyncEnabled.not()) return
        // For each online interlocutor, store the send time of their latest matching message
        chatMessages.interlocutors.filter { it.isOnline }.forEach { onlineUser ->
            chatMessages.messages
                .filter { it.userId == onlineUser.userId && it.isOut && it.isHidden.not() }
                .maxByOrNull { it.sendDate.time }
                ?.run { pulledMessageRepository.saveLastSeen(onlineUser.userId, sendDate) }
        }
    }
}
