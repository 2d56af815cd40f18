/*
 * Contract for sending a typed text message to a user, with failure reported through Result.
 */
package app.messages

import com.vellazo.dating.chat.to.meet.entity.MessageType

interface MessageSender {

    suspend fun sendMessage(userId: String, text: String, messageType: MessageType): Result<Unit>
}
