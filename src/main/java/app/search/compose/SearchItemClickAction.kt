package app.search.compose

import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageEvent

/**
 * onEvent takes Any? because the two branches send events of unrelated types.
 */
class SearchItemClickAction(
    @JvmField val index: Int,
    @JvmField val onEvent: (Any?) -> Unit,
) : () -> Unit {
    // 0 sends the search retry event, any other value the send-message event.
    override fun invoke() {
        when (index) {
            0 -> onEvent(SearchEvent.OnRetryClicked)
            else -> onEvent(SendMessageEvent.SendEvent)
        }
    }
}
