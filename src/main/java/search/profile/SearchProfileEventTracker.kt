/*
 * Turns profile-screen actions from search into analytics events. Each handled action type logs
 * exactly one fixed event name through Logger2, and the method returns nothing and keeps no state.
 */
package search.profile

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileActions

class SearchProfileEventTracker(
    private val analytics: Logger2
) : SearchProfileEventHandler {

    override fun handleEvent(event: SearchProfileActions) {
        // The branches are checked from top to bottom and only the first matching type logs, so
        // each event produces at most one log call; the else branch lets any other action pass
        // with nothing logged.
        when (event) {
            is SearchProfileActions.SearchProfileReset -> {
                analytics.logEvent("search_UserProfile_avatar")
            }
            is SearchProfileActions.ClickBack -> {
                analytics.logEvent("search_UserProfile_shop")
            }
            is SearchProfileActions.ScrollNext -> {
                analytics.logEvent("search_UserProfile_Right")
            }
            is SearchProfileActions.ScrollPrevious -> {
                analytics.logEvent("search_UserProfile_Left")
            }
            is SearchProfileActions.SwipeRight -> {
                analytics.logEvent("search_UserProfile_Right_swiped")
            }
            is SearchProfileActions.SwipeLeft -> {
                analytics.logEvent("search_UserProfile_Left_swiped")
            }
            else -> {}
        }
    }
}
