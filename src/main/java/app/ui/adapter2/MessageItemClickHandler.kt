/*
 * Click listener bound to one message: whatever view is clicked, it hands the captured item to the
 * holder's onItemClicked.
 */
package app.ui.adapter2

import android.view.View
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.BaseMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

class MessageItemClickHandler(
    val adapter: BaseMessageViewHolder,
    val item: MessageItem.MessageUi,
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemClicked(item)
    }
}
