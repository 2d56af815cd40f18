package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import rate.RateDependencyProvider

class FeatureApi(
    private val app: App,
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : RateDependencyProvider {

    /**
     * Both adapters are built once and read the app's services on every call.
     */
    override val repository = UriImageResolver(app)
    override val interactor = AppConfigProvider2(app)
}
