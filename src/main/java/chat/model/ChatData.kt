/*
 * Pairs user data with one message, which may be null.
 */
package chat.model

data class ChatData(
    val user: ChatMessageUserData,
    val message: ChatMessage?
)
