package com.vellazo.dating.chat.to.meet.chat.domain

import app.chats.ChatsInfo
import app.nav.actions.ProfileRepository
import base.ParamResult
import chat.di.ChatRepository
import kotlinx.coroutines.flow.Flow

class ObserveChatsUseCase(
    private val chatRepository: ChatRepository,
    private val notificationRepository: ProfileRepository,
) : ParamResult<Unit, Flow<ChatsInfo>>() {

    /**
     * GetChatsUseCase's flow defers the refresh and observeChats() until collection, so each
     * collector gets its own call.
     */
    override fun execute(parameters: Unit): Flow<ChatsInfo> =
        GetChatsUseCase(chatRepository, notificationRepository).execute()
}
