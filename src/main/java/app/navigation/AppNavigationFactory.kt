/*
 * Builds navigation directions for each screen or dialog that UserNavigationManager asks for. Each
 * method creates a new directions object per call and keeps no state, so calls may come in any
 * order. Plain screens get ActionOnlyNavDirections with a fixed action id, while dialogs and the
 * profile preview get typed directions carrying their arguments.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import navigation.UserNavigationManager
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import app.navigation4.NavigationActions
import app.navigation4.ToBonusRewardFragmentDirections
import app.navigation4.ToConfirmEmailFragmentDirections
import app.navigation4.ToDailyRewardDirections
import app.navigation4.ToProfileFragmentDirections2
import app.navigation4.ToRewardErrorDirections

class AppNavigationFactory : UserNavigationManager {
    override fun toVelmeZoDirections(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toVelmeZoFragment)
    }

    /**
     * The caller supplies only the public id, and the button mode is always PREVIEW.
     */
    override fun profilePreviewDirections(publicId: String): ToProfileFragmentDirections2 {
        return ToProfileFragmentDirections2(publicId, ProfileButtonMode.PREVIEW)
    }

    override fun toNotificationsDirections(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toNotificationsFragment)
    }

    /**
     * The request key is a fixed string, so whatever listens for this dialog's result must use the
     * same key.
     */
    override fun rewardErrorDialogRequest(): ToRewardErrorDirections {
        return ToRewardErrorDirections("REQUEST_KEY_USER_REWARD_ERROR_DIALOG")
    }

    override fun rewardDialogArgs(): ToConfirmEmailFragmentDirections {
        return NavigationActions.toConfirmEmailFragment()
    }

    /**
     * The single flag is always false here.
     */
    override fun noCoinsDialogArgs(): ToDailyRewardDirections {
        return ToDailyRewardDirections(false)
    }

    /**
     * For example, amount 50 yields directions with coins = 50 and isNavigateToReward = true.
     */
    override fun earnCoinsGetX2Args(amount: Int): ToBonusRewardFragmentDirections {
        // Only the coin amount varies per call; the placement, both event names and the navigate-to-reward
        // flag are the same every time.
        return ToBonusRewardFragmentDirections(
            placement = "profile_getx2_reward",
            onGetButtonEvent = "profile_EarnCoinsGetX2",
            onCloseButtonEvent = "profile_EarnCoinsGetX2Close",
            isNavigateToReward = true,
            coins = amount
        )
    }

    override fun toSettingsDirections(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toSettingsFragment)
    }

    override fun toChatsDirections(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toChatsFragment)
    }
}
