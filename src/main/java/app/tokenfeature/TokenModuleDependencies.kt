package app.tokenfeature

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.navigation.Router

/**
 * TokenInitializer reads router and analytics from these to build its providers.
 */
interface TokenModuleDependencies : BaseNetworkComponent {
    val router: Router
    val analytics: Logger2
}
