package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.util.AppScopes
import app.provider.FeatureDependencies
import com.vellazo.dating.chat.to.meet.App

/**
 * scope is the shared AppScopes.ioScope, so work launched there outlives this object.
 */
class SingularDependencies(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : FeatureDependencies {
    override val imageLoader get() = app.singularManager
    override val analyticsManager get() = app.imageCache.logger
    override val scope get() = AppScopes.ioScope
}
