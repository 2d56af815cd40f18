/*
 * A one-argument function over a MessageAdapter whose actionId picks the work: 0 returns the
 * relative time label for an Int position, and any other id reports a message as visible and
 * returns Unit.
 */
package app.chatui

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

class MessageAdapterFunction(
    @JvmField val adapter: MessageAdapter,
    @JvmField val actionId: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (actionId) {
            0 -> return adapter.getRelativeTimeLabel(arg as Int)
            else -> adapter.onEvent(ReadEvent.MessageVisible(arg as MessageItem.MessageUi))
        }
        return Unit
    }
}
