/*
 * Click listener that passes the item captured at creation to the holder's onDelete, so the click
 * always acts on that stored item.
 */
package app.ui.adapter2

import android.view.View
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.FailedMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

class MessageClickListener(
    private val adapter: FailedMessageViewHolder,
    private val item: MessageItem.MessageUi
): (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onDelete(item)
    }
}
