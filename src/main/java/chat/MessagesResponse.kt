/*
 * Decoded message-fetch reply that bundles interlocutor profiles, messages and an optional balance
 * with the success flag and error text.
 */
package chat

import com.google.gson.annotations.SerializedName

data class MessagesResponse(
    @SerializedName("errorText")
    val errorText: String?,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("interlocutors")
    val interlocutors: List<ChatMessageUserDataResponse>,
    @SerializedName("messages")
    val messages: List<ChatMessageResponse>,
    @SerializedName("balance")
    val balance: Int?
)
