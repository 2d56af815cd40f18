package app.tokenfeature

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.domain.contracts.ResultListener

/**
 * TokenInitializer reads router and analytics from these to build its providers.
 */
interface TokenModuleDependencies : BaseNetworkComponent {
    /** The Singular SDK (revenue reports of the banner). */
    fun getRouter(): ResultListener
    fun getAnalytics(): Logger2
}
