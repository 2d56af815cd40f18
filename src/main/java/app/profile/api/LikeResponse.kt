package app.profile.api

import com.google.gson.annotations.SerializedName

/**
 * Response of a like request.
 * @property errorText Error text if success == false.
 * @property success Whether or not the request was successful.
 */
data class LikeResponse (
    @SerializedName("errorText")
    var errorText: String,

    @SerializedName("success")
    var success: Boolean,

    @SerializedName("status")
    var status: Boolean,
)
