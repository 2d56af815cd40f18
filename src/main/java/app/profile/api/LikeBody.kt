package app.profile.api

import com.google.gson.annotations.SerializedName

/**
 * Body for a like request.
 * @property id ID of the user that gets liked.
 */
data class LikeBody (
    @SerializedName("id")
    val id: String
)
