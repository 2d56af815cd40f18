package rewards.ui

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.ToBonusRewardFragmentDirections
import app.navigation4.ToRewardErrorDirections

interface RewardNavigator {
    /**
     * ActionOnlyNavDirections carry no arguments; only openDetailScreenNavigated takes input.
     */
    fun getHomeDirections(): ActionOnlyNavDirections
    fun getShopDirections(): ActionOnlyNavDirections
    fun openDetailScreenNavigated(type: Int): ToBonusRewardFragmentDirections
    fun getRewardErrorDirections(): ToRewardErrorDirections
}
