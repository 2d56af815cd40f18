/*
 * View holder for MessageItem whose bind does nothing, so a bound row keeps whatever its view
 * already shows.
 */
package app.ui.adapter2

import android.view.View
import base.ItemViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

class MessageViewHolder(
    view: View
) : ItemViewHolder<MessageItem>(view) {

    override fun bind(item: MessageItem) {

    }
}
