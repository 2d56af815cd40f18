/*
 * Supplies navigation for the reward screens: fixed directions to home, the shop and the reward
 * error destination, plus bonus reward directions built for a coin value.
 */
package rewards.ui

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.ToBonusRewardFragmentDirections
import app.navigation4.ToRewardErrorDirections

interface RewardNavigator {
    /**
     * ActionOnlyNavDirections carry no arguments; only getDetailDestination takes input.
     */
    val homeDirections: ActionOnlyNavDirections
    val shopDirections: ActionOnlyNavDirections
    val rewardDestination: ToRewardErrorDirections
    fun getDetailDestination(coinValue: Int): ToBonusRewardFragmentDirections
}
