package dailyreward

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation4.ToShopFragmentDirections
import com.vellazo.dating.chat.to.meet.R

/**
 * Where the daily reward screen leads: the shop (menu and the money view's "+") and the profile
 * (avatar).
 */
object DailyRewardFragmentDirections {
    fun actionDailyRewardFragmentToSpinFragment2(): NavDirections = ToShopFragmentDirections(false)

    fun actionDailyRewardFragmentToBillingFragment(): NavDirections = ToShopFragmentDirections(false)

    fun actionDailyRewardFragmentToFragmentProfile(): NavDirections = ActionOnlyNavDirections(R.id.toUserFragment)
}
