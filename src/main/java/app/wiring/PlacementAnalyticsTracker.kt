/*
 * Passes each accepted text, a placement, to the ad reaction component's analytics tracker.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.di4.AppComponent as AdReactionComponent
import app.di4.ComponentHolder as AdReactionComponentHolder
import app.hot.di.TextListener

class PlacementAnalyticsTracker(
    val app: App
) : TextListener {

    /**
     * The component is fetched and cast on each call, so a holder of another type throws
     * ClassCastException.
     */
    override fun accept(placement: String) {
        (AdReactionComponentHolder.componentFactory.getComponent() as AdReactionComponent).getAnalyticsTracker().onPlacementTriggered(placement)
    }
}
