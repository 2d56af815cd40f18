/*
 * Holds a user's display data. Among its strings, only userId is non-null.
 */
package chat.model

data class ChatMessageUserData(
    val avatar: String?,
    val avatarId: String?,
    val isFavorite: Boolean,
    val userName: String?,
    val isOnline: Boolean,
    val userId: String
)
