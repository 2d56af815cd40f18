/*
 * Navigation action to the bonus reward screen; arguments packs every property into a Bundle under
 * its own property name.
 */
package dailyreward

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToBonusRewardFragment(
    val coins: Int,
    val placement: String = "dayli_getx2_reward",
    val onCloseButtonEvent: String = "daylireward_GetRewardClose",
    val onGetButtonEvent: String = "daylireward_GetRewardX2",
    val titleResId: Int,
    val isNavigateToReward: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.toBonusRewardFragment

    /**
     * A new Bundle is built on each read, so the receiving screen must read the same six keys with
     * the same types.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putInt("coins", coins)
                putString("placement", placement)
                putString("onCloseButtonEvent", onCloseButtonEvent)
                putString("onGetButtonEvent", onGetButtonEvent)
                putInt("titleResId", titleResId)
                putBoolean("isNavigateToReward", isNavigateToReward)
            }
        }
}
