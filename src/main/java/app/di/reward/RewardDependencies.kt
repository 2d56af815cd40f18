package app.di.reward

import actions.SuspendStringHandler
import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.domain.contracts.ProfileTextBuilder
import app.settings.SettingsStore
import app.state.DataSource2

/**
 * What the daily reward component (DailyRewardComponent) takes from the app.
 */
interface RewardDependencies : BaseNetworkComponent {
  /** Coin grants and the money-reaction progress. */
  fun rewardDataStore(): BonusRewardSource
  fun analyticsTracker(): SettingsStore
  /** The rewarded ad (x2 reward). */
  fun sessionManager(): SuspendStringHandler
  /** The remote config. */
  fun preferences(): DataSource2
  fun networkMonitor(): Logger2
  fun imageManager(): ProfileTextBuilder
  fun rewardNavigation(): RewardNavigation
  fun settingsRepository(): RewardSettingsStore
  /** Server time. */
  fun rewardRepository(): RewardClock
}
