package app.di.reward

import app.analytics.AnalyticsTracker
import app.component.BaseNetworkComponent
import app.domain.contracts.ImageManager
import app.network.NetworkMonitor
import app.session.SessionManager
import app.settings.SettingsPreferences
import app.wiring.RewardDataStore
import app.wiring.RewardRepository

/**
 * Everything the reward component needs is supplied through this interface, including network
 * access.
 */
interface RewardDependencies : BaseNetworkComponent {
  val rewardDataStore: RewardDataStore
  val analyticsTracker: AnalyticsTracker
  val sessionManager: SessionManager
  val preferences: SettingsPreferences
  val networkMonitor: NetworkMonitor
  val imageManager: ImageManager
  val rewardNavigation: RewardNavigation
  /**
   * Settings come through RewardSettingsStore, which loadSettings must always fill.
   */
  val settingsRepository: RewardSettingsStore
  val rewardRepository: RewardRepository
}
