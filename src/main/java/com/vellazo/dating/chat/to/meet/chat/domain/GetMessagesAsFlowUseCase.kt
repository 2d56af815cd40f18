package com.vellazo.dating.chat.to.meet.chat.domain

import chat.model.ChatMessage
import kotlinx.coroutines.flow.Flow

/**
 * The messages of one chat as the screen shows them: incoming messages are revealed one at a
 * time, and typing tells whether the typing row shows.
 */
interface GetMessagesAsFlowUseCase {

    data class Result(
        val messages: List<ChatMessage>,
        val typing: Boolean,
    )

    operator fun invoke(userId: String): Flow<Result>
}
