package search.profile

import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileActions

/**
 * Contract that takes every SearchProfileActions event through one synchronous handleEvent call.
 */
interface SearchProfileEventHandler {
    fun handleEvent(event: SearchProfileActions)
}
