/*
 * Gson model of one event entry. The key ipid is read into publicId and iid into userId. Tag,
 * avatar, message, name and messageType may be null. isMutual is a non-null Boolean, so an absent
 * key reads as false.
 */
package repository.model

import com.vellazo.dating.chat.to.meet.user.repository.internal.model.EventTagResponse
import com.google.gson.annotations.SerializedName

data class EventResponse(
    @SerializedName("tag")
    val tag: EventTagResponse?, // nullable
    @SerializedName("isMutual")
    val isMutual: Boolean,
    @SerializedName("avatar")
    val avatar: String?, // nullable
    @SerializedName("message")
    val message: String?, // nullable
    @SerializedName("ipid")
    val publicId: String,
    @SerializedName("name")
    val name: String?, // nullable
    @SerializedName("iid")
    val userId: String,
    @SerializedName("messageType")
    val messageType: String?, // nullable
)
