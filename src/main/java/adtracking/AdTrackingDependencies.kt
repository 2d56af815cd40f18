package adtracking

import android.content.Context
import app.analytics.Logger2
import app.component.BaseNetworkComponent
import core.SingularManager

/**
 * What the ad-tracking feature (AdFeatureComponent) takes from the app; app.wiring.AppDependencies
 * supplies it.
 */
interface AdTrackingDependencies : BaseNetworkComponent {
    val singularManager: SingularManager
    val analytics: Logger2
    val context: Context
    val placementTracker: PlacementTracker
    val adFreeManager: AdFreeManager
}
