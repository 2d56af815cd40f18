package app.chat.data

import chat2.ChatMessages
import com.vellazo.dating.chat.to.meet.entity.MessageType

interface MessageRepository {
    suspend fun sendMessage(
        chatId: String,
        text: String,
        type: MessageType,
        afterMessageId: String?
    ): ChatMessages

    suspend fun resendMessage(chatId: String, publicId: String)
    suspend fun updateMessageStatus(chatId: String, publicId: String)
    suspend fun deleteAllMessages(chatId: String)
    suspend fun deleteMessage(chatId: String, publicId: String)
    /**
     * Every parameter defaults to null, so a fetch can be made with no chat, count or last id
     * (the last message of every chat).
     */
    suspend fun fetchMessages(
        chatId: String? = null,
        limit: Int? = null,
        afterMessageId: String? = null,
    ): ChatMessages
}
