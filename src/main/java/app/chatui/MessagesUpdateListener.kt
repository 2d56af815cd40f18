/*
 * A callback interface that receives a read event together with the updated list of message items.
 */
package app.chatui

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

interface MessagesUpdateListener {

    fun onMessagesUpdated(readEvent: ReadEvent, updatedList: List<MessageItem>)
}
