/*
 * Gson model of a password recovery reply; error reads the JSON key errorText.
 */
package auth

import com.google.gson.annotations.SerializedName

data class PasswordRecoveryResponse(
    @SerializedName("errorText")
    var error: String? = null,
    @SerializedName("success")
    var success: Boolean = false
)
