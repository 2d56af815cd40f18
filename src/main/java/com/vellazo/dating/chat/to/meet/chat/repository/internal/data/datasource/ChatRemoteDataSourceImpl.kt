/*
 * Sends chat requests through MessagesApi and turns unsuccessful responses into ChatError
 * exceptions. Each method builds one request body or MessageAction from its arguments, makes one
 * API call and checks response.success. Fetching and sending map the response to ChatMessages, and
 * the other operations return nothing on success. In sending and in the retry, read and delete
 * actions, the error text "InsuficientBalance" becomes ChatError.InsufficientBalance. Every other
 * failure becomes ChatError.Unknown with the server's text.
 */
package com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource

import app.data.messages.MessagesApi
import chat.GetMessagesBody
import chat.MessageAction
import chat.SendMessageBody
import chat.SetFavoriteBody
import chat.mapper.ChatMapper.toChatModel
import chat2.ChatMessages
import app.chat.data.MessageRepository
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatError
import com.vellazo.dating.chat.to.meet.entity.MessageType

class ChatRemoteDataSourceImpl(
    private val chatApi: MessagesApi
) : MessageRepository {

    override suspend fun fetchMessages(
        userId: String?,
        offset: Int?,
        maxId: String?,
    ): ChatMessages {
        // Offset and maxId go into the request body unchanged, nulls included.
        val response = chatApi.fetchMessages(GetMessagesBody(userId, offset, maxId))
        if (!response.success) {
            // Here every failure, whatever its text, becomes Unknown.
            throw ChatError.Unknown(response.errorText)
        }
        return response.toChatModel()
    }

    override suspend fun sendMessage(
        userId: String,
        text: String,
        msgType: MessageType,
        idempotency: String?,
    ): ChatMessages {
        val response =
            chatApi.sendMessage(SendMessageBody(userId, text, msgType.code, idempotency))
        // The response is mapped before the success check, so a failed send can still pass the
        // returned chat and its first message id to InsufficientBalance.
        val chat = response.toChatModel()
        val errorText = response.errorText
        // Id of the first returned message, reported with an insufficient balance error
        val messageId = chat.messages.firstOrNull()?.id.orEmpty()
        if (!response.success) {
            // For example, success false with "InsuficientBalance" throws InsufficientBalance
            // carrying that chat; any other text throws Unknown.
            throw when (errorText) {
                "InsuficientBalance" -> ChatError.InsufficientBalance(messageId, chat)
                else -> ChatError.Unknown(errorText)
            }
        }
        return chat
    }

    override suspend fun resendMessage(userId: String, messageId: String) {
        val response =
            chatApi.performMessageAction(
                MessageAction.Retry(
                    userId,
                    messageId
                )
            )
        val errorText = response.errorText
        if (!response.success) {
            throw when (errorText) {
                "InsuficientBalance" -> ChatError.InsufficientBalance(messageId, null)
                else -> ChatError.Unknown(errorText)
            }
        }
    }

    override suspend fun updateMessageStatus(userId: String, messageId: String) {
        val response =
            chatApi.performMessageAction(MessageAction.Read(userId, messageId))
        val errorText = response.errorText
        if (!response.success) {
            throw when (errorText) {
                "InsuficientBalance" -> ChatError.InsufficientBalance(messageId, null)
                else -> ChatError.Unknown(errorText)
            }
        }
    }

    override suspend fun deleteAllMessages(userId: String) {
        val response = chatApi.addFavorite(SetFavoriteBody(userId))
        if (!response.success) {
            throw ChatError.Unknown(response.errorText)
        }
    }

    override suspend fun deleteMessage(userId: String, messageId: String) {
        val response = chatApi.performMessageAction(
            MessageAction.Delete(userId, messageId)
        )
        val errorText = response.errorText
        // Without braces, the throw is the only body of the if; a successful response just
        // returns.
        if (!response.success)
            throw when (errorText) {
                "InsuficientBalance" -> ChatError.InsufficientBalance(messageId, null)
                else -> ChatError.Unknown(errorText)
            }
    }
}
