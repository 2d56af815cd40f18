/*
 * Supplies the reward screens with navigation, session, analytics, networking, strings, dialogs,
 * images, shop data and the bonus and present adapters. The three adapters are made once per
 * instance. Every other member is a getter that reads the app or a feature API again on each
 * access.
 */
package app.wiring

import admanager.DialogPresenter
import ads.AdFeatureApi
import analytics.Analytics
import analytics.AnalyticsFeatureApi
import com.vellazo.dating.chat.to.meet.App
import network.AppFeatureDependencies
import network.FeatureApi
import images.ImageLoader
import moneyreaction.MoneyReactionManagerFeatureApi
import network.NetworkClient
import resources.StringProvider
import session.UserSessionStore
import rewards.ui.RewardNavigator
import rewards.ui.RewardScreenDependencies

/**
 * The money reaction API is not kept as a property; it is used only to build the bonus adapter.
 */
class ShopDependencies(
    val app: App,
    val adFeatureApi: AdFeatureApi,
    val analyticsFeatureApi: AnalyticsFeatureApi,
    val dependencies: AppFeatureDependencies<out FeatureApi>,
    moneyReactionManagerFeatureApi: MoneyReactionManagerFeatureApi
) : RewardScreenDependencies {

    /**
     * rewardRepository, shopData and presentManager return these same three objects on every
     * access.
     */
    val bonusManagerAdapter = BonusManagerAdapter(app, moneyReactionManagerFeatureApi)

    val shopDataAdapter = ShopDataAdapter(app)

    val presentManagerAdapter = PresentManagerAdapter(app)

    override val navigator: RewardNavigator
        get() = app.shopNavigationManager

    /**
     * Declared with the concrete adapter type, which is narrower than the interface's.
     */
    override val presentManager: PresentManagerAdapter
        get() = presentManagerAdapter

    override val sessionStore: UserSessionStore
        get() = app.sessionStore

    override val analytics: Analytics
        get() = analyticsFeatureApi.analytics

    /**
     * Each of these getters goes through an app component on every access, so replaced components
     * are seen.
     */
    override val networkClient: NetworkClient
        get() = app.networkComponent.networkClient

    override val rewardRepository: BonusManagerAdapter
        get() = bonusManagerAdapter

    override val stringProvider: StringProvider
        get() = app.resourcesComponent.stringProvider

    override val dialogs: DialogPresenter
        get() = adFeatureApi.dialogs

    override val shopData: ShopDataAdapter
        get() = shopDataAdapter

    override val imageLoader: ImageLoader
        get() = app.imageComponent.imageLoader
}
