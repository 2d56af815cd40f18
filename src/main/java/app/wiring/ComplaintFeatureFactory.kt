/*
 * A stateless three-argument function that packs a network scope, a ComponentDependencies and a
 * ViewModelHost into a new ComponentForwarder. It holds no App, so nothing beyond the passed
 * arguments reaches the result, and each call builds a fresh forwarder.
 */
package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.config.component.ViewModelHost
import component.ComponentDependencies

class ComplaintFeatureFactory : (
        ComponentScope<out BaseNetworkComponent>,
        ComponentDependencies,
        ViewModelHost
        ) -> ComponentForwarder {
    override fun invoke(
        dependencies: ComponentScope<out BaseNetworkComponent>,
        complaintRepositoryFeatureApi: ComponentDependencies,
        memoryCacheFeatureApi: ViewModelHost
    ): ComponentForwarder {
        return ComponentForwarder(
            dependencies = dependencies ,
            complaintRepositoryFeatureApi = complaintRepositoryFeatureApi,
            memoryCacheFeatureApi = memoryCacheFeatureApi
        )
    }
}
