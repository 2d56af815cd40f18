package app.ui.adapter2

import android.view.View
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.OutgoingMessageViewHolder

class OutgoingMessageSendAction(
    private val owner: OutgoingMessageViewHolder,
    private val item: MessageItem.MessageUi
) : (View) -> Unit {
    /**
     * The View is unused; the item acted on is the one captured at creation.
     */
    override fun invoke(it: View) {
        owner.onSendClicked(item)
    }
}
