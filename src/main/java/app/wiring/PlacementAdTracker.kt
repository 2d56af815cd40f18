/*
 * Reports ad placement triggers to the analytics tracker of the ad reaction component.
 */
package app.wiring

import adtracking.PlacementTracker
import com.vellazo.dating.chat.to.meet.App
import app.di4.AppComponent as AdReactionComponent
import app.di4.ComponentHolder as AdReactionComponentHolder

class PlacementAdTracker(
    val app: App
) : PlacementTracker {

    /**
     * On each call the component is fetched again and cast; if the holder returns another type, a
     * ClassCastException is thrown.
     */
    override fun onPlacementTriggered(placement: String) {
        (AdReactionComponentHolder.componentFactory.getComponent() as AdReactionComponent).getAnalyticsTracker().onPlacementTriggered(placement)
    }
}
