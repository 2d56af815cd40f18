/*
 * Immutable value for one event. It holds its EventTag, a mutual flag, the ids publicId and
 * userId, and an optional avatar, message, name and MessageType. Equality and hashing cover all
 * eight fields, and a null field equals only a null.
 */
package chest.model

import com.vellazo.dating.chat.to.meet.entity.EventTag
import com.vellazo.dating.chat.to.meet.entity.MessageType

class Event(
    val tag: EventTag,
    val isMutual: Boolean,
    val avatar: String?,
    val message: String?,
    val publicId: String,
    val name: String?,
    val userId: String,
    val messageType: MessageType?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false
        if (tag != other.tag) return false
        if (isMutual != other.isMutual) return false
        if (avatar != other.avatar) return false
        if (message != other.message) return false
        if (publicId != other.publicId) return false
        if (name != other.name) return false
        if (userId != other.userId) return false
        if (messageType != other.messageType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + isMutual.hashCode()
        // Each nullable field adds 0 when null, consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + publicId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + userId.hashCode()
        result = 31 * result + (messageType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field, message text included, so a logged Event shows its full content.
        return "Event(tag=$tag, isMutual=$isMutual, avatar=$avatar, message=$message, publicId=$publicId, name=$name, userId=$userId, messageType=$messageType)"
    }
}
