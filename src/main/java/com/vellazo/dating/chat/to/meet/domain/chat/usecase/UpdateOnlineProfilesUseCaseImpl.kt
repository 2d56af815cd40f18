/*
 * Copies each interlocutor's online flag into the online-profile repository, keyed by user id:
 * online members are saved and offline ones are removed.
 */
package com.vellazo.dating.chat.to.meet.domain.chat.usecase

import chat2.ChatMessages
import app.messages.UpdateOnlineProfilesUseCase
import profile.online.OnlineProfileRepository

class UpdateOnlineProfilesUseCaseImpl(
    private val onlineProfileRepository: OnlineProfileRepository,
) : UpdateOnlineProfilesUseCase {

    override suspend fun updateOnlineProfiles(chatMessages: ChatMessages) {
        // Users not listed in chatMessages are left untouched, and an empty interlocutor list
        // changes nothing.
        chatMessages.interlocutors.forEach { member ->
            if (member.isOnline) {
                onlineProfileRepository.save(key = member.userId)
            } else {
                onlineProfileRepository.remove(key = member.userId)
            }
        }
    }
}
