/*
 * Implements RewardNavigation by returning a new directions object on each call. Three methods use
 * fixed action ids or the shop factory. toSettingsDirections builds ToDailyRewardDirections with
 * the toolbar mode off.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import app.di.reward.RewardNavigation
import app.navigation4.NavigationActions
import app.navigation4.ToDailyRewardDirections
import app.navigation4.ToShopFragmentDirections
import com.vellazo.dating.chat.to.meet.R

class NotificationsNavigationImpl : RewardNavigation {
    override fun toHomeDirections(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toUserFragment)
    }

    override fun toRewardDetailsDirections(): ToShopFragmentDirections {
        return NavigationActions.toShopFragment()
    }

    /**
     * Same toNotificationsFragment action id as ChestNavigationImpl.openPremium and
     * FeedNavigationImpl.toMatches.
     */
    override fun toCloseDirections(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toNotificationsFragment)
    }

    /**
     * isToolbarMode is always false here, while ChestNavigationImpl.openSearch passes true.
     */
    override fun toSettingsDirections(): ToDailyRewardDirections {
        return ToDailyRewardDirections(isToolbarMode = false)
    }
}
