/*
 * Gson model of a login reply; missing fields leave success false and others null.
 */
package auth

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("url")
    var url: String? = null
)
