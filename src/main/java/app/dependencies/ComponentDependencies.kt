package app.dependencies

import app.navigation4.ToRewardErrorDirections
import app.navigation4.ToShopFragmentDirections

/**
 * Supplies the two values a component reads from its host.
 */
interface ComponentDependencies {

    /** The chest's reward-error dialog. */
    val userRepository: ToRewardErrorDirections

    /** The shop. */
    val sessionState: ToShopFragmentDirections
}
