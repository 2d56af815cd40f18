/*
 * Declares a single callback that receives each SearchEvent.
 */
package app.search.compose

import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent

interface SearchEventHandler {
    fun handleEvent(event: SearchEvent)
}
