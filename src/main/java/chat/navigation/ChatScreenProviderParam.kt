/*
 * Carries the single public id passed when providing the chat screen.
 */
package chat.navigation

data class ChatScreenProviderParam(
    val publicId: String,
)
