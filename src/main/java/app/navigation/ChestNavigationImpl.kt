/*
 * Implements NavActions with stateless one-line functions, each returning a new directions object.
 * Most build ActionOnlyNavDirections from a fixed action id. openFilter delegates to
 * NavigationActions.toShopFragment. openSearch builds ToDailyRewardDirections with the toolbar
 * mode switched on.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.NavigationActions
import app.navigation4.ToDailyRewardDirections
import app.navigation4.ToShopFragmentDirections
import app.nav.NavActions
import com.vellazo.dating.chat.to.meet.R

class ChestNavigationImpl : NavActions {

    override fun openLogin(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toUserFragment)

    override fun openFilter(): ToShopFragmentDirections = NavigationActions.toShopFragment()

    /**
     * Uses the same toNotificationsFragment action id as
     * NotificationsNavigationImpl.toCloseDirections and FeedNavigationImpl.toMatches.
     */
    override fun openPremium(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toNotificationsFragment)

    override fun openHelp(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.toChestTimerFragment)

    /**
     * isToolbarMode is always true here, while NotificationsNavigationImpl passes false.
     */
    override fun openSearch(): ToDailyRewardDirections = ToDailyRewardDirections(isToolbarMode = true)
}
