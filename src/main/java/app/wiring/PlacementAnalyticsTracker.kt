package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.hot.di.TextListener

class PlacementAnalyticsTracker(
    val app: App
) : TextListener {

    /**
     * The same forwarding as PlacementAdTracker, exposed through TextListener.
     */
    override fun accept(placement: String) {
        app.adManager.placementTracker.trackPlacement(placement)
    }
}
