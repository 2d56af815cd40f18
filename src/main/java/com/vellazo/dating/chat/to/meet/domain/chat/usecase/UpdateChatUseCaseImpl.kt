/*
 * Fetches chat messages for the given message id and, when the fetch succeeds, refreshes the
 * online-profile store from their interlocutors. A fetch failure, or an exception during the
 * refresh, comes back as a failure Result.
 */
package com.vellazo.dating.chat.to.meet.domain.chat.usecase

import chat.di.ChatRepository
import app.messages.PulledMessageDeleter

class UpdateChatUseCaseImpl(
    private val updateOnlineProfilesUseCase: UpdateOnlineProfilesUseCaseImpl,
    private val chatRepository: ChatRepository
) : PulledMessageDeleter {

    override suspend fun deletePulledMessage(messageId: String): Result<Unit> =
        chatRepository.fetchMessages(messageId)
            .mapCatching { chatMessages ->
                updateOnlineProfilesUseCase.updateOnlineProfiles(chatMessages)
            }
}
