/*
 * Supplies profile dependencies: the scope as passed and, on every read, the state held by the
 * given item provider. Unlike the other implementations, it accepts a scope of any
 * BaseNetworkComponent subtype.
 */
package app.wiring

import app.component.BaseNetworkComponent
import app.component.ComponentScope
import ui.registry.ItemProvider
import profile.online.OnlineProfileRepository
import profileui.ProfileDependencies

/*
 * Profile feature
 */

class ProfileFeatureImpl(
    dependencies: ComponentScope<out BaseNetworkComponent>,
    private val profileChangeFeature: ItemProvider,
) : ProfileDependencies {
    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies
    override val purchaseStore: OnlineProfileRepository get() = profileChangeFeature.state
}
