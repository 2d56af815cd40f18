package app.profile.api

import com.google.gson.annotations.SerializedName

/**
 * Response of a profile save request.
 * @property error If success == false, this tells you the error text.
 * @property success Whether or not the request was successful.
 * @property reload Whether or not profile data should be reloaded.
 */
data class SaveProfileResponse(
    @SerializedName("errorText")
    var error: String?,
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("reload")
    var reload: Boolean,
)
