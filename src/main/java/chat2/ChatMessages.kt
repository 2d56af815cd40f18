/*
 * Holds one chat's participants, its messages and a balance that may be absent.
 */
package chat2

import chat.model.ChatMessage
import chat.model.ChatMessageUserData

data class ChatMessages(
    val interlocutors: List<ChatMessageUserData>,
    val messages: List<ChatMessage>,
    val balance: Int?
)
