/*
 * Decoded reply to a message action: a success flag and optional error text.
 */
package chat

import com.google.gson.annotations.SerializedName

data class MessageActionResponse(
    @SerializedName("errorText")
    val errorText: String?,
    @SerializedName("success")
    val success: Boolean
)
