package app.ui.adapter2

import android.view.View
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.GiftMessageViewHolder
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

class GiftMessageClickAction(
    private val owner: GiftMessageViewHolder,
    private val item: MessageItem.MessageUi
) : (View) -> Unit {
    /**
     * The View is unused; the item is the one captured at creation.
     */
    override fun invoke(it: View) {
        owner.onItemClicked(item)
    }
}
