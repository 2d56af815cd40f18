/*
 * Contract for storing chats and their messages. The suspend calls write, delete or clear data.
 * observeChats streams one chat's messages as a Flow, and observeChatMap gives the current chats
 * keyed by string as a StateFlow.
 */
package app.chat.data

import chat.model.Chat
import chat.model.ChatMessage
import chat2.ChatMessages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChatDataSource {
    suspend fun updateChatName(chatId: String, publicId: String)
    suspend fun deleteChat(chatId: String)
    suspend fun updateUserStatus(chatId: String, status: String)
    suspend fun clear()
    fun saveChat(chat: ChatMessage)
    fun observeChats(chatId: String): Flow<List<ChatMessage>>
    fun observeChatMap(): StateFlow<Map<String, Chat>>
    fun updateChat(chat: ChatMessage)
    suspend fun saveMessage(messages: ChatMessages)
    suspend fun updateMessage(chatId: String, publicId: String, messages: ChatMessages)
}
