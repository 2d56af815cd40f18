package app.profile.api

import com.google.gson.annotations.SerializedName

/**
 * Body for a set avatar request.
 * @property file Photo file to set as avatar.
 */
data class SetAvatarBody(
    @SerializedName("file")
    val file: String
)
