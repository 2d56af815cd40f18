/*
 * Turns rate screen events into analytics event names: a close click and each star selection are
 * logged, and every other event is dropped.
 */
package com.vellazo.dating.chat.to.meet.rate.ui.rate

import app.analytics.Logger2
import app.rate.di.RateEventListener

class RateAnalyticsListener(private val analytics: Logger2) : RateEventListener {

    override fun handleEvent(event: RateEvent) {
        when (event) {
            is RateEvent.OnCloseClicked -> analytics.logEvent("estimate_Close")
            is RateEvent.StarsSelected -> {
                // Star counts map one step up, so a value of 2 logs estimate_Three, and zero or
                // negative values fall into estimate_One.
                val eventName = when {
                    event.stars <= 0 -> "estimate_One"
                    event.stars <= 1 -> "estimate_Two"
                    event.stars <= 2 -> "estimate_Three"
                    event.stars <= 3 -> "estimate_Four"
                    else -> "estimate_Five"
                }
                analytics.logEvent(eventName)
            }
            else -> Unit
        }
    }

}
