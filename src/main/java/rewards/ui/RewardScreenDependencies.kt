package rewards.ui

import actions.SuspendStringHandler
import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.di8.ConfirmEmailRepository
import app.settings.SettingsStore
import app.state.DataSource2
import push.PushPermissionManager

/**
 * What the shop component (ShopComponent) takes from the app, by type.
 */
interface RewardScreenDependencies : BaseNetworkComponent {
    fun getNavigator(): RewardNavigator

    /** The present popup (coins received). */
    fun getPresentManager(): SelectionListener

    fun getPreferences(): Logger2

    fun getAnalytics(): SettingsStore

    fun getImageLoader(): DataSource2

    /** Coin grants and the money-reaction progress. */
    fun getDialogs(): RewardRepository

    fun getNetworkClient(): ConfirmEmailRepository

    /** The rewarded ad. */
    fun getSessionStore(): SuspendStringHandler

    /** Saves that the push reward was given. */
    fun getStringProvider(): RewardProvider

    fun getTimer(): PushPermissionManager
}
