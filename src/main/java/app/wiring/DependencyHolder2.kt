/*
 * Carries only a network scope, exposing it as the dependencies that RewardDependencies requires.
 */
package app.wiring

import app.component.ComponentScope
import app.component.BaseNetworkComponent
import app.presentation.reward.RewardDependencies

class DependencyHolder2(
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : RewardDependencies
