package app.navigation3

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.ErrorLogger
import chest.model.Wrapper
import chat.navigation.TabInfo
import chat.navigation.TabType

class TabStateStore : TabStateController {

    /**
     * The state starts on the main tab, TabKindA (hotFragment, nav_root's start destination).
     */
    val tabStateFlow = MutableStateFlow(value = Wrapper(TabInfo(TabType.TabKindA)))
    val readOnlyTabState = tabStateFlow.asStateFlow()

    /**
     * Unlike the state, which keeps only the latest tab, each selection is queued and delivered
     * once to a single collector.
     */
    val paramTabChannel = Channel<TabType.TabKindA>(Channel.BUFFERED)
    val paramTabFlow = paramTabChannel.receiveAsFlow()

    /** TabKindB (chats) is the tab a chat deep link opens (ChatScreenAction.Menu2). */
    val extraTabChannel = Channel<TabType.TabKindB>(Channel.BUFFERED)
    val extraTabFlow = extraTabChannel.receiveAsFlow()

    override fun selectTab(tabType: TabType) {
        // The state is updated before the typed channel is notified. StateFlow skips values equal
        // to the current one, so a reselection may not re-emit.
        Wrapper(
            TabInfo(tabType)
        )
            .let { tabStateFlow.value = it }

        // Only the main and chats tabs are forwarded. Any other tab type is only logged.
        when (tabType) {
            is TabType.TabKindA -> paramTabChannel.trySend(tabType)
            is TabType.TabKindB -> extraTabChannel.trySend(tabType)
            else -> ErrorLogger.log("$tabType doesn't have params")
        }
    }

    override fun getTabState(): StateFlow<Wrapper<TabInfo>> = readOnlyTabState
}
