/*
 * Groups a user's data with the list of messages in one chat.
 */
package chat.model

data class Chat(
    val user: ChatMessageUserData,
    val messages: List<ChatMessage>
)
