package app.di.reward

import androidx.navigation.ActionOnlyNavDirections
import app.navigation4.ToDailyRewardDirections
import app.navigation4.ToShopFragmentDirections

/**
 * Navigation targets are supplied from outside (NotificationsNavigationImpl), so directions are not built here.
 */
interface RewardNavigation {
  fun toHomeDirections(): ActionOnlyNavDirections
  fun toRewardDetailsDirections(): ToShopFragmentDirections
  fun toCloseDirections(): ActionOnlyNavDirections
  fun toSettingsDirections(): ToDailyRewardDirections
}
