/*
 * Sends a message through MessageSender and turns its Result into a Boolean. On success it deletes
 * the placeholder message from the chat repository, reports an interstitial placement trigger and
 * refreshes the AsyncDataSource. An insufficient-balance failure returns false, while any other
 * failure is rethrown to the caller.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import app.di6.AsyncDataSource
import app.di6.Callback2
import app.messages.MessageSender
import chat.di.ChatRepository
import chat.model.ChatMessage
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatError
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class InnerSendMessageUseCase(
    private val chatRepository: ChatRepository,
    private val adManager: Callback2,
    private val moneyManager: AsyncDataSource,
    private val sendMessageUseCase: MessageSender
) : UseCase<InnerSendMessageUseCase.Param, Boolean>() {

    data class Param(
        val userId: String,
        val text: String,
        val type: MessageType,
        val virtualMessage: ChatMessage?,
    )


    override val dispatcher: CoroutineDispatcher = Dispatchers.IO


    override suspend fun execute(param: Param): Boolean {
        val result = sendMessageUseCase.sendMessage(param.userId, param.text, param.type)
        // The message passed as virtualMessage is deleted only after a successful send and is left
        // untouched here on failure.
        if (result.isSuccess) param.virtualMessage?.run { chatRepository.deleteMessage(this) }
        result.onFailure {
            // Only ChatError.InsufficientBalance becomes a false result; any other failure is
            // rethrown, which skips the ad trigger and refresh below.
            if (it !is ChatError.InsufficientBalance) throw it
        }
        if (result.isSuccess) {
            adManager.onPlacementTriggered(INTERSTITIAL_TAG)
            moneyManager.refresh()
        }
        return result.isSuccess
    }


    companion object {
        private const val INTERSTITIAL_TAG = "chat_message_interstitial"
    }
}
