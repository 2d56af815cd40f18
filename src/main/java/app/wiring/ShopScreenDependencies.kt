package app.wiring

import actions.SuspendStringHandler
import app.analytics.Logger2
import app.component.ComponentScope
import app.di8.ConfirmEmailRepository
import app.di8.FeatureComponentHolder
import app.navigation.ShopRewardNavigationImpl
import app.reaction.ReactionStoreProvider
import app.settings.SettingsStore
import app.state.DataSource2
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import push.PushPermissionManager
import rewards.ui.RewardNavigator
import rewards.ui.RewardProvider
import rewards.ui.RewardRepository
import rewards.ui.RewardScreenDependencies
import rewards.ui.SelectionListener

/**
 * The shop component's dependencies (rewards.ui.RewardViewModelHolder), read from the app's fields and the
 * money-reaction, confirm-email holders on every call. The first commit's ShopDependencies/ShopFeatureComponent
 * route names members RewardScreenDependencies does not have (and a missing HomeFeatureGraphFactory), so this is the
 * holder's own scope.
 */
class ShopScreenDependencies(private val app: App) : RewardScreenDependencies, ComponentScope<RewardScreenDependencies> {
    override val dependencies get() = this

    override fun getNavigator(): RewardNavigator = ShopRewardNavigationImpl()

    override fun getPresentManager(): SelectionListener = PresentManagerAdapter(app)

    override fun getPreferences(): Logger2 = app.imageCache.getLogger()

    override fun getAnalytics(): SettingsStore = app.settingStore

    override fun getImageLoader(): DataSource2 = app.authProvider.getConfigManager()

    /** Coins go to the money manager; the counts are the money reaction's (count of its limit, and percent). */
    override fun getDialogs(): RewardRepository = object : RewardRepository {
        private val state get() = ReactionStoreProvider.getComponent().getReactionState()

        override fun getBonusCount(): Int = state.pendingCount

        override suspend fun claimBonus(bonusType: BonusType, amount: Int) = app.moneyManager.grantBonus(bonusType, amount)

        override val bonusCountState: StateFlow<Int> get() = state.count

        override fun observeBonusCount(): Flow<Int> = state.reactionFlow
    }

    override fun getNetworkClient(): ConfirmEmailRepository = FeatureComponentHolder.get().confirmEmailRepository

    override fun getSessionStore(): SuspendStringHandler = app.rewardAdMediator

    override fun getStringProvider(): RewardProvider = FrontendDataUpdater(app)

    override fun getTimer(): PushPermissionManager = app.pushPermissionManager
}
