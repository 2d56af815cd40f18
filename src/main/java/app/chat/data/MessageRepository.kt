package app.chat.data

import chat2.ChatMessages
import com.vellazo.dating.chat.to.meet.entity.MessageType

internal interface MessageRepository {
    suspend fun sendMessage(
        chatId: String,
        localName: String,
        type: MessageType,
        message: String?
    ): ChatMessages

    suspend fun resendMessage(chatId: String, publicId: String)
    suspend fun updateMessageStatus(chatId: String, publicId: String)
    suspend fun deleteAllMessages(chatId: String)
    suspend fun deleteMessage(chatId: String, publicId: String)
    /**
     * Every parameter defaults to null, so a fetch can be made with no token, count or chat, and
     * the result may be null.
     */
    suspend fun fetchMessages(
        token: String? = null,
        chatCount: Int? = null,
        chatId: String? = null,
    ): ChatMessages?
}
