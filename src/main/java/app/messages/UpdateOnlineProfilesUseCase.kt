package app.messages

import chat2.ChatMessages

/**
 * Keeps the online-profile store in step with the interlocutors of a messages reply.
 */
interface UpdateOnlineProfilesUseCase {
    suspend fun updateOnlineProfiles(chatMessages: ChatMessages)
}
