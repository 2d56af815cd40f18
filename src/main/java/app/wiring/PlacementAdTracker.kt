package app.wiring

import adtracking.PlacementTracker
import com.vellazo.dating.chat.to.meet.App

class PlacementAdTracker(
    val app: App
) : PlacementTracker {

    /**
     * Forwards the placement string unchanged to the ad manager's tracker, including an empty one.
     */
    override fun trackPlacement(placement: String) {
        app.adManager.placementTracker.trackPlacement(placement)
    }
}
