package notification.listeners

import app.navigation3.TabStateController
import chat.navigation.TabType

/**
 * The search button of a notification item: switches to the main tab (TabKindA, the hot/search feed).
 */
class ChannelEventSender(private val tabManager: TabStateController) : () -> Unit {
    override fun invoke() = tabManager.selectTab(TabType.TabKindA)
}
