/*
 * Holds a rate UI state and an event callback so that calling the instance from a composable
 * renders the rate screen with them.
 */
package app.rate.di

import androidx.compose.runtime.Composable
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateEvent
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateScreen

class RateCardLambda(
    private val state: RateStateUi,
    private val dispatchEvent: (RateEvent) -> Unit
) {
    @Composable
    operator fun invoke() = RateScreen(
        state = state,
        dispatchEvent = dispatchEvent
    )
}
