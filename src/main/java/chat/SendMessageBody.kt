/*
 * Request body for sending a message; userId goes out under the interlocutorId key, and lastId may
 * be null.
 */
package chat

import com.google.gson.annotations.SerializedName

data class SendMessageBody(
    @SerializedName("interlocutorId")
    val userId: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("lastId")
    val lastId: String?
)
