package app.wiring

import actions.SuspendStringHandler
import app.analytics.Logger2
import app.chest.di.BalanceSource
import app.chest.di.BonusListener
import app.chest.di.BonusSource
import app.chest.di.ChestAppDependencies
import app.chest.di.TimeLeftSource
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.dependencies.ComponentDependencies
import app.navigation.ChestRewardNavigationImpl
import app.reaction.ReactionStoreProvider
import app.settings.SettingsStore
import app.state.DataSource2
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.flow.Flow

/**
 * Builds the chest screen's dependencies (ChestAppDependencies) from the app; LazyFeatureLambda
 * kind 0 reaches it through FlowScreenFactory. Getters read the app or a holder on every access.
 */
class ChestComponentFactory(private val app: App) : (ComponentScope<ChestAppDependencies>) -> ChestAppDependencies {
    override fun invoke(scope: ComponentScope<ChestAppDependencies>): ChestAppDependencies =
        object : ChestAppDependencies {
            override val dependencies: ComponentScope<out BaseNetworkComponent> = scope
            override val logger: Logger2 get() = app.imageCache.getLogger()

            /** Coins go to the money manager; the flow is the money reaction progress (percent). */
            override val bonusRepository: BonusSource = object : BonusSource {
                override suspend fun addBonus(source: BonusType, quantity: Int) =
                    app.moneyManager.grantBonus(source, quantity)

                override fun getBonusFlow(): Flow<Int> =
                    ReactionStoreProvider.getComponent().getReactionState().reactionFlow
            }
            override val componentDependencies: ComponentDependencies = ChestRewardNavigationImpl()
            override val dataSource: DataSource2 get() = app.authProvider.getConfigManager()

            /** The reward collected in the chest is handed to the present manager. */
            override val presentNotifier: BonusListener = BonusListener { app.presentManager.notifyPage(it) }
            override val sessionStateProvider: BalanceSource = SessionStateProvider2(app)
            override val settingsStore: SettingsStore get() = app.settingStore

            /** "Get 2x": a rewarded ad, with an interstitial when the rewarded one fails. */
            override val stringHandler: SuspendStringHandler get() = app.rewardAdMediator
            override val timeSourceAdapter: TimeLeftSource = TimeSourceAdapter(app)
        }
}
