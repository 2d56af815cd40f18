/*
 * Describes one chat message as decoded from JSON, with each property bound to its wire key by
 * Gson's SerializedName, so Kotlin names differ from the keys, such as isOut for out and pulled
 * for pulledUnixTime.
 */
package chat

import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.entity.UnixTime

data class ChatMessageResponse(
    @SerializedName("hidden")
    val isHidden: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("interlocutorId")
    val interlocutorId: String,
    @SerializedName("out")
    val isOut: Boolean,
    @SerializedName("pulledUnixTime")
    val pulled: UnixTime,
    @SerializedName("readed")
    val isReaded: Boolean,
    @SerializedName("sendDateUnixTime")
    val sendDate: UnixTime,
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String?
)
