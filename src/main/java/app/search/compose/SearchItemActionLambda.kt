package app.search.compose

import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageEvent

/**
 * onEvent takes Any? because the two branches send events of unrelated types.
 */
class SearchItemActionLambda(
    @JvmField val index: Int,
    @JvmField val onEvent: (Any?) -> Unit,
) : () -> Unit {
    // 0 sends the add-coin search event, any other value the clear event.
    override fun invoke() {
        when (index) {
            0 -> onEvent(SearchEvent.OnAddCoinClicked)
            else -> onEvent(SendMessageEvent.ClearEvent)
        }
    }
}
