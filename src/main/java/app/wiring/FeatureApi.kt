/*
 * Exposes App's settingStore as useCases and the logger of App's imageCache as navigator. Both are
 * read again on every access through getters, and dependencies is passed straight through.
 */
package app.wiring

import app.analytics.logger
import com.vellazo.dating.chat.to.meet.App
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import rate.RateDependencyProvider

class FeatureApi(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : RateDependencyProvider {

    override val useCases get() = app.settingStore
    override val navigator get() = app.imageCache.logger
}
