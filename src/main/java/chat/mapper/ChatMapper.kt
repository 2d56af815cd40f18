/*
 * Turns a messages response into ChatMessages: each interlocutor is copied field by field, each
 * message becomes a ChatMessage with a resolved type, and the balance passes through unchanged.
 */
package chat.mapper

import chat.MessagesResponse
import chat.model.ChatMessage
import chat.model.ChatMessageUserData
import chat2.ChatMessages
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.GiftType
import com.vellazo.dating.chat.to.meet.entity.MessageType

object ChatMapper {
    /**
     * This extension is declared inside an object, so it can only be called where ChatMapper is in
     * scope, for example within with(ChatMapper) or after importing ChatMapper.toChatModel.
     */
    fun MessagesResponse.toChatModel(): ChatMessages {
        return ChatMessages(
            interlocutors = interlocutors.map {
                ChatMessageUserData(
                    avatar = it.avatar,
                    avatarId = it.avatarId,
                    isFavorite = it.isFavorite,
                    userName = it.userName,
                    isOnline = it.isOnline,
                    userId = it.userId,
                )
            },
            messages = messages.mapNotNull {
                // When findByCode returns null for a message's type code, that message is dropped
                // and the rest are still mapped, so the result can hold fewer messages than the
                // response.
                val type = MessageType.findByCode(it.type) ?: return@mapNotNull null

                val giftType = when (type) {
                    // For GIFT and GIFT_PREMIUM the text field holds a gift code; a code that
                    // matches no GiftType gives a null giftType, but the message is still kept.
                    MessageType.GIFT, MessageType.GIFT_PREMIUM -> {
                        GiftType.values().firstOrNull { g -> g.code == it.text }
                    }
                    else -> null
                }

                ChatMessage(
                    isHidden = it.isHidden,
                    id = it.id,
                    userId = it.interlocutorId,
                    isOut = it.isOut,
                    pulled = it.pulled,
                    isReaded = it.isReaded,
                    sendDate = it.sendDate,
                    type = type,
                    text = it.text,

                    giftType = giftType
                )
            },
            balance = balance,
        )
    }
}
