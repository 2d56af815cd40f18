/*
 * Declares the chat data contract: Flow streams of chats and of one chat's messages, suspend calls
 * that write or delete chats and messages, and fetch, send and refresh calls that return Result.
 * Callers observe the streams and use the write calls to change what they emit.
 */
package chat.di

import chat.model.ChatData
import chat.model.ChatMessage
import chat.model.ChatMessageUserData
import chat2.ChatMessages
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlinx.coroutines.flow.Flow

interface ChatRepository {

    suspend fun clear()

    suspend fun deleteMessage(payload: ChatMessage)

    suspend fun deleteChat(chatId: String)

    suspend fun fetchMessages(chatId: String): Result<ChatMessages>

    fun observeMessages(chatId: String): Flow<List<ChatMessage>>

    /**
     * Placeholders are off unless the caller passes true.
     */
    fun observeChats(placeholdersEnabled: Boolean = false): Flow<List<ChatData>>

    suspend fun insertChat(username: String, avatar: String)

    suspend fun updateChat(
        firstName: String,
        avatar: String
    )

    suspend fun saveMessage(message: ChatMessage)

    suspend fun updateMessage(
        chatId: String,
        status: String
    )

    suspend fun refreshAll(): Result<Unit>

    fun markAsRead(chatId: String): List<ChatMessageUserData>

    suspend fun sendMessage(
        chatId: String,
        text: String,
        type: MessageType
    ): Result<ChatMessages>

}
