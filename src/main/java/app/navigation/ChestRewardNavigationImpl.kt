/*
 * Supplies ComponentDependencies with navigation directions through two getters, each building a
 * new object on every read. sessionState carries a fixed request key for the reward error
 * destination.
 */
package app.navigation

import app.dependencies.ComponentDependencies
import app.navigation4.NavigationActions
import app.navigation4.ToRewardErrorDirections
import app.navigation4.ToShopFragmentDirections

class ChestRewardNavigationImpl : ComponentDependencies {
    override val userRepository: ToShopFragmentDirections
        get() = NavigationActions.toShopFragment()

    override val sessionState: ToRewardErrorDirections
        get() = ToRewardErrorDirections(requestKey = "REQUEST_KEY_CHEST_REWARD_ERROR_DIALOG")
}
