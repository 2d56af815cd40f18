package app.wiring

import actions.SuspendStringHandler
import app.analytics.Logger2
import app.component.ComponentScope
import app.di.reward.BonusRewardSource
import app.di.reward.RewardClock
import app.di.reward.RewardDependencies
import app.di.reward.RewardNavigation
import app.di.reward.RewardSettingsStore
import app.domain.contracts.ProfileTextBuilder
import app.navigation.NotificationsNavigationImpl
import app.reaction.ReactionStoreProvider
import app.settings.SettingsStore
import app.state.DataSource2
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.di.dependencies.RewardSettingsStoreImpl
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.flow.Flow

/**
 * The daily reward component's dependencies (app.di.reward.RewardComponentHolder), read from the app's fields and
 * the money-reaction component on every call, as ChestComponentFactory does for the chest. No definition class or
 * switch-lambda case for this holder is in the sources, so this is its own scope.
 */
class DailyRewardDependencies(private val app: App) : RewardDependencies, ComponentScope<RewardDependencies> {
    override val dependencies get() = this

    /** Coins go to the money manager; the flow is the money reaction progress. */
    override fun rewardDataStore(): BonusRewardSource = object : BonusRewardSource {
        override val bonusUpdates: Flow<Int>
            get() = ReactionStoreProvider.getComponent().getReactionState().reactionFlow

        override suspend fun addBonus(bonusType: BonusType, amount: Int) = app.moneyManager.grantBonus(bonusType, amount)
    }

    override fun analyticsTracker(): SettingsStore = app.settingStore

    override fun sessionManager(): SuspendStringHandler = app.rewardAdMediator

    override fun preferences(): DataSource2 = app.authProvider.getConfigManager()

    override fun networkMonitor(): Logger2 = app.imageCache.getLogger()

    override fun imageManager(): ProfileTextBuilder = app.imageManager

    override fun rewardNavigation(): RewardNavigation = NotificationsNavigationImpl()

    override fun settingsRepository(): RewardSettingsStore = RewardSettingsStoreImpl(app, app.sessionStore)

    /** The server time. */
    override fun rewardRepository(): RewardClock = object : RewardClock {
        override suspend fun getLastRewardTime(): Long = app.timeManager.fetchServerTime()
    }
}
