/*
 * A dependency contract that adds a ResultListener router and a Logger2 analytics instance to the
 * network component.
 */
package app.tokenfeature

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.domain.contracts.ResultListener

interface TokenModuleDependencies : BaseNetworkComponent {
    val router: ResultListener
    val analytics: Logger2
}
