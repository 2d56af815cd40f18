/*
 * Supplies TokenModuleDependencies beside the held scope, reading the router from the App's
 * singular manager and analytics from the image cache's logger on each access.
 */
package app.wiring

import app.component.ComponentScope
import app.component.BaseNetworkComponent
import app.analytics.Logger2
import app.tokenfeature.TokenModuleDependencies
import com.vellazo.dating.chat.to.meet.App

class SingularFeatureAdapter(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : TokenModuleDependencies {
    override val router get() = app.singularManager
    override val analytics: Logger2 get() = app.imageCache.getLogger()
}
