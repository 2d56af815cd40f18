/*
 * Declares the directions the own-profile tab navigates by, one method per target; seven of the
 * nine methods take no input.
 */
package navigation

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.ToBonusRewardFragmentDirections
import app.navigation4.ToConfirmEmailFragmentDirections
import app.navigation4.ToDailyRewardDirections
import app.navigation4.ToProfileFragmentDirections2
import app.navigation4.ToRewardErrorDirections

/**
 * The navigation targets of the user (own profile) tab; app.navigation.AppNavigationFactory supplies them.
 */
interface UserNavigationManager {
    fun toVelmeZoDirections(): ActionOnlyNavDirections
    /**
     * The returned directions are built for the profile with this publicId.
     */
    fun profilePreviewDirections(publicId: String): ToProfileFragmentDirections2
    fun toNotificationsDirections(): ActionOnlyNavDirections
    fun rewardErrorDialogRequest(): ToRewardErrorDirections
    fun rewardDialogArgs(): ToConfirmEmailFragmentDirections
    fun noCoinsDialogArgs(): ToDailyRewardDirections
    /**
     * amount goes into the returned directions.
     */
    fun earnCoinsGetX2Args(amount: Int): ToBonusRewardFragmentDirections
    fun toSettingsDirections(): ActionOnlyNavDirections
    fun toChatsDirections(): ActionOnlyNavDirections
}
