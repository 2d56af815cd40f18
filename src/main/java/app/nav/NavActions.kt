/*
 * Supplies navigation Directions for five screens. Most are action-only, while openFilter and
 * openSearch return the ToShopFragment and ToDailyReward direction types.
 */
package app.nav

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.ToDailyRewardDirections
import app.navigation4.ToShopFragmentDirections

interface NavActions {
    fun openLogin(): ActionOnlyNavDirections
    fun openFilter(): ToShopFragmentDirections
    fun openPremium(): ActionOnlyNavDirections
    fun openHelp(): ActionOnlyNavDirections
    fun openSearch(): ToDailyRewardDirections
}
