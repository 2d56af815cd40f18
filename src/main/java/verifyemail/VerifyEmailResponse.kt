/*
 * Gson model of an email verification reply: a success flag plus optional error text.
 */
package verifyemail

import com.google.gson.annotations.SerializedName

data class VerifyEmailResponse(
    @SerializedName("errorText")
    val errorText: String?,
    @SerializedName("success")
    val success: Boolean
)
