/*
 * Loads the data for the chat list. It first forces a refresh of all chats. It then joins the live
 * chat stream with one-time loads of passed and matched profiles.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import chat.di.ChatRepository
import app.chats.ChatsInfo
import app.nav.actions.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class GetChatsUseCase(
    private val chatRepository: ChatRepository,
    private val notificationRepository: ProfileRepository,
) {
    fun execute(): Flow<ChatsInfo> = flow {
        // If the refresh fails, this throws and the flow ends before it emits anything.
        chatRepository.refreshAll().getOrThrow()

        // Matched profiles come first in the sum, so when a userId appears twice, distinctBy keeps
        // the matched entry.
        emitAll(combine(
            chatRepository.observeChats(placeholdersEnabled = false),
            flow { emit(notificationRepository.loadPassedProfiles()) },
            flow { emit(notificationRepository.loadMatchedProfiles()) },
        ) { chats, passed, matched ->
            ChatsInfo(
                wantChats = (matched + passed).distinctBy { it.userId }, chats = chats
            )
        })
    }
}
