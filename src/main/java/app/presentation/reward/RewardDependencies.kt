/*
 * Declares the dependencies of the reward component; it adds nothing to BaseNetworkComponent.
 */
package app.presentation.reward

import app.component.BaseNetworkComponent

interface RewardDependencies : BaseNetworkComponent
