/*
 * Adapts a typed callback into a function value that checks each event against kind by casting,
 * then forwards it unchanged.
 */
package app.rate.di

import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent

class DispatchEventAdapter<T:Any>(private val kind: Int, private val dispatchEvent: (T) -> Unit ) : (T) -> Unit {
    override fun invoke(event: T) {
        // kind 0 forwards rate events, any other kind search events
        when (kind) {
            0 -> {
                // A mismatched event throws ClassCastException here before reaching dispatchEvent.
                event as RateEvent
                dispatchEvent(event)
            }
            else -> {
                event as SearchEvent
                dispatchEvent(event)
            }
        }
    }
}
