/*
 * Declares two dependency properties; each property's declared type is a navigation directions
 * class from the navigation4 package.
 */
package app.dependencies

import app.navigation4.ToRewardErrorDirections
import app.navigation4.ToShopFragmentDirections

interface ComponentDependencies {

    val userRepository: ToShopFragmentDirections

    val sessionState: ToRewardErrorDirections
}
