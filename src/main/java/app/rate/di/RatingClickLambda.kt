/*
 * Binds a star count to a click action that sends StarsSelected with that count.
 */
package app.rate.di

import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateEvent

class RatingClickLambda(private val rating: Int, private val onEvent: (RateEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(RateEvent.StarsSelected(stars = rating))
}
