/*
 * Holds one chat message and its metadata. Omitted fields default to not hidden, unread, normal
 * state, and no text, uri or gift. Messages can be matched by send time or by id.
 */
package chat.model

import android.net.Uri
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.ChatMessageState
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.GiftType
import com.vellazo.dating.chat.to.meet.entity.MessageType
import java.util.Date

data class ChatMessage(
        val isHidden: Boolean = false,
        val id: String,
        val userId: String,
        val isOut: Boolean,
        val pulled: Date,
        val isReaded: Boolean = false,
        val sendDate: Date,
        val type: MessageType,
        val text: String? = null,
        val uri: Uri? = null,
        val state: ChatMessageState = ChatMessageState.NORMAL,
        val giftType: GiftType? = null
) {
        /** Same send time: a pending local message and its sent copy. */
        fun equalsTime(other: ChatMessage): Boolean = sendDate == other.sendDate

        /**
         * Matches on id alone, unlike the data-class equals, which compares every field.
         */
        fun equalsId(other: ChatMessage): Boolean = id == other.id
}
