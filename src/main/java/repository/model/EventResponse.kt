package repository.model

import com.vellazo.dating.chat.to.meet.user.repository.internal.model.EventTagResponse
import f7.b_2

/**
 * Only publicId, userId and isMutual are non-null. Property names differ from the keys ("ipid",
 * "iid"), so keep each key with its field when renaming.
 */
data class EventResponse(
    @b_2("tag")
    val tag: EventTagResponse?, // nullable
    @b_2("isMutual")
    val isMutual: Boolean,
    @b_2("avatar")
    val avatar: String?, // nullable
    @b_2("message")
    val message: String?, // nullable
    @b_2("ipid")
    val publicId: String,
    @b_2("name")
    val name: String?, // nullable
    @b_2("iid")
    val userId: String,
    @b_2("messageType")
    val messageType: String?, // nullable
)
