/*
 * Gson model of a token login reply; absent fields stay null, and success stays false.
 */
package auth

import com.google.gson.annotations.SerializedName

data class LoginByTokenResponse(
    @SerializedName("errorCode")
    var errorCode: String? = null,
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("url")
    var url: String? = null
)
