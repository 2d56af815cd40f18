package com.vellazo.dating.chat.to.meet.chat.domain

import app.chats.ChatsInfo
import app.nav.actions.ProfileRepository
import base.ParamResult
import chat.di.ChatRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ObserveChatsUseCase(
    private val chatRepository: ChatRepository,
    private val notificationRepository: ProfileRepository,
) : ParamResult<Unit, Flow<ChatsInfo>>() {

    /**
     * The flow builder defers observeChats() until collection, so each collector gets its own
     * call.
     */
    override fun execute(parameters: Unit): Flow<ChatsInfo> = flow {
        emitAll(chatRepository.observeChats())
    }
}
