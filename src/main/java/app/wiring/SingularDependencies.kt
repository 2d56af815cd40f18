package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.util.AppScopes
import app.provider.FeatureDependencies
import com.vellazo.dating.chat.to.meet.App

/**
 * Supplies feature dependencies from App: the singular manager as the image loader, the image
 * cache's logger as analytics, and the shared IO scope. Every getter reads its value at call time.
 */
class SingularDependencies(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : FeatureDependencies {
    override fun getImageLoader() = app.singularManager
    override fun getAnalytics() = app.imageCache.getLogger()
    override fun getScope() = AppScopes.ioScope
}
