package rewards.ui

import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.di8.ConfirmEmailRepository
import app.settings.SettingsStore
import app.state.DataSource2
import app.wiring.BonusManagerAdapter
import app.wiring.FrontendDataUpdater
import app.wiring.PresentManagerAdapter
import actions.SuspendStringHandler
import push.PushPermissionManager

/**
 * Implementations must also provide every BaseNetworkComponent member.
 */
interface RewardScreenDependencies : BaseNetworkComponent {
    val rewardNavigator: RewardNavigator

    fun getPresentManager(): PresentManagerAdapter

    fun getAppAnalytics(): Logger2

    fun getPreferences(): SettingsStore

    /**
     * Returns DataSource2, whatever the getter name suggests.
     */
    fun getImageLoader(): DataSource2

    fun getBonusManagerAdapter(): BonusManagerAdapter

    /**
     * Returns ConfirmEmailRepository, whatever the getter name suggests.
     */
    fun getNetworkClient(): ConfirmEmailRepository

    fun getSessionStore(): SuspendStringHandler

    fun getFrontendDataUpdater(): FrontendDataUpdater

    fun getPushPermissionManager(): PushPermissionManager
}
