/*
 * Declares a single callback for receiving rate screen events.
 */
package app.rate.di

import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateEvent

interface RateEventListener {
    fun handleEvent(event: RateEvent)
}
