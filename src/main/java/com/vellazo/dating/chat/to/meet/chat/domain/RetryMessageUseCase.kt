/*
 * Asks ChatRepository to update the message identified by userId and messageId, then refreshes the
 * AsyncDataSource.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import app.di6.AsyncDataSource
import chat.di.ChatRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RetryMessageUseCase(
    private val chatRepository: ChatRepository,
    private val moneyManager: AsyncDataSource
) : UseCase<RetryMessageUseCase.Param, Unit>() {

    data class Param(
        val userId: String,
        val messageId: String,
    )

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO


    /**
     * The refresh runs in also, after updateMessage returns, and the repository's result passes
     * through unchanged; if updateMessage throws, no refresh happens.
     */
    override suspend fun execute(param: Param) = chatRepository.updateMessage(
        param.userId,
        param.messageId
    )
        .also { moneyManager.refresh() }

}
