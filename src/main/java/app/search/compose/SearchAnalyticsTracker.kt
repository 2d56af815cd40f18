/*
 * Maps search screen events to analytics event names and logs them through Logger2. Like clicks,
 * profile selection, profile clicks and settings clicks each log one fixed name, and every other
 * event logs nothing.
 */
package app.search.compose

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent

class SearchAnalyticsTracker(
    @JvmField val analytics: Logger2,
) : SearchEventHandler {
    override fun handleEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.OnLikeClicked -> analytics.logEvent("search_Like")
            is SearchEvent.OnProfileSelected -> analytics.logEvent("search_UserProfile")
            is SearchEvent.OnProfileClicked -> analytics.logEvent("search_StartChat")
            is SearchEvent.OnSettingsClicked -> analytics.logEvent("search_Filter")
            else -> Unit
        }
    }
}
