/*
 * Implements RewardNavigator with three property getters and one function. Each getter builds new
 * directions on every access, so reading a property twice yields two distinct objects. The error
 * destination uses a shop-specific request key. getDetailDestination fills the bonus-reward
 * directions with fixed shop placement and event names around the caller's coin value.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.ToBonusRewardFragmentDirections
import app.navigation4.ToRewardErrorDirections
import com.vellazo.dating.chat.to.meet.R
import rewards.ui.RewardNavigator

class ShopRewardNavigationImpl : RewardNavigator  {
    /**
     * A getter rather than a stored value, so no instance is cached between reads.
     */
    override val homeDirections: ActionOnlyNavDirections
        get() = ActionOnlyNavDirections(R.id.toVelmeZoFragment)

    override val shopDirections: ActionOnlyNavDirections
        get() = ActionOnlyNavDirections(R.id.toRootFragment)

    override val rewardDestination: ToRewardErrorDirections
        get() = ToRewardErrorDirections(requestKey = "REQUEST_KEY_SHOP_REWARD_ERROR_DIALOG")

    /**
     * coinValue becomes coins; placement and event names are fixed, and isNavigateToReward is
     * false.
     */
    override fun getDetailDestination(coinValue: Int): ToBonusRewardFragmentDirections {
        return ToBonusRewardFragmentDirections(
            placement = "shop_getx2_reward",
            onCloseButtonEvent = "shop_EarnCoinsGetX2Close",
            isNavigateToReward = false,
            coins = coinValue,
            onGetButtonEvent = "shop_EarnCoinsGetX2"
        )
    }
}
