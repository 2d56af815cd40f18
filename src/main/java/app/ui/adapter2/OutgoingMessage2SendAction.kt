package app.ui.adapter2

import android.view.View
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.OutgoingMessageViewHolder2

class OutgoingMessage2SendAction(
    private val owner: OutgoingMessageViewHolder2,
    private val item: MessageItem.MessageUi
) : (View) -> Unit {
    /**
     * The View is unused; the item acted on is the one captured at creation.
     */
    override fun invoke(it: View) {
        owner.onSendClicked(item)
    }
}
