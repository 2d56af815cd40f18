/*
 * Holds one chat partner's profile decoded from JSON; userId and both flags are non-null, while
 * avatar, avatarId and name may be absent.
 */
package chat

import com.google.gson.annotations.SerializedName

data class ChatMessageUserDataResponse(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("avatarId")
    val avatarId: String?,
    @SerializedName("favorite")
    val isFavorite: Boolean,
    @SerializedName("name")
    val userName: String?,
    @SerializedName("online")
    val isOnline: Boolean,
    @SerializedName("userId")
    val userId: String
)
