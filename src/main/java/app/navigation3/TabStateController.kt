/*
 * Exposes the selected tab as state and lets callers switch tabs.
 */
package app.navigation3

import kotlinx.coroutines.flow.StateFlow
import chest.model.Wrapper
import chat.navigation.TabInfo
import chat.navigation.TabType

interface TabStateController {

    fun getTabState(): StateFlow<Wrapper<TabInfo>>

    fun selectTab(tabType: TabType)
}
