/*
 * Describes navigation along the toBonusRewardFragment action, carrying a coin count, a placement,
 * two event names and a flag. A NavController reads actionId to choose the action and arguments to
 * fill the destination's arguments. The Bundle keys equal the property names, so renaming one must
 * be matched wherever that key is read.
 */
package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToBonusRewardFragmentDirections(
    val coins: Int,

    val placement: String,

    val onCloseButtonEvent: String,

    val onGetButtonEvent: String,

    val isNavigateToReward: Boolean
) : NavDirections {

    override val actionId: Int = R.id.toBonusRewardFragment

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle does not alter this
     * object.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("coins", this@ToBonusRewardFragmentDirections.coins)
            putString("placement", this@ToBonusRewardFragmentDirections.placement)
            putString("onCloseButtonEvent", this@ToBonusRewardFragmentDirections.onCloseButtonEvent)
            putString("onGetButtonEvent", this@ToBonusRewardFragmentDirections.onGetButtonEvent)
            putBoolean("isNavigateToReward", this@ToBonusRewardFragmentDirections.isNavigateToReward)
        }

    override fun toString(): String =
        "ToBonusRewardFragment(coins=$coins, placement=$placement, onCloseButtonEvent=$onCloseButtonEvent, " +
            "onGetButtonEvent=$onGetButtonEvent, isNavigateToReward=$isNavigateToReward)"
}
