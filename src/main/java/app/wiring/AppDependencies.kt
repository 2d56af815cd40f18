/*
 * Supplies ad tracking with the app's context, Singular manager, logger, ad-free check and
 * placement tracker. The two adapters are made once per instance. Every other member is a getter
 * that reads the app again on each access.
 */
package app.wiring

import adtracking.AdTrackingDependencies
import analytics.Analytics
import app.analytics.Logger2
import app.analytics.logger
import android.content.Context
import com.vellazo.dating.chat.to.meet.App
import core.SingularManager
import app.component.ComponentScope
import app.component.BaseNetworkComponent

class AppDependencies(
    val app: App,
    dependencies: ComponentScope<*>
) : AdTrackingDependencies {

    /**
     * adFreeManager and adReactionManager return these same two objects on every access rather
     * than new ones.
     */
    val adFreeChecker = AdFreeChecker(app)

    val placementAdTracker = PlacementAdTracker(app)

    /**
     * Keeps the constructor argument but widens it to the out BaseNetworkComponent type.
     */
    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies

    override val singularManager: SingularManager
        get() = app.singularManager

    override val logger: Logger2
        get() = app.imageCache.logger

    override val context: Context get() = app.applicationContext

    override val adReactionManager: PlacementAdTracker
        get() = placementAdTracker

    override val adFreeManager: AdFreeChecker
        get() = adFreeChecker
}
