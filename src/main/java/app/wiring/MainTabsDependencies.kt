/*
 * Assembles the main-tabs MainComponent from App and several feature components. Some getters call
 * into App or a component on every access. Others return private fields that were filled once
 * during construction from constructor parameters the class does not keep. Each instance therefore
 * holds one fixed set of those field objects for its whole lifetime.
 */
package app.wiring

import app.analytics.AppComponent
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.config.component.ViewModelHost
import app.dailyreward.session.SettingsComponent
import app.di7.AppComponent as RepositoryComponent
import app.notification.NotificationComponent
import app.reaction.ReactionComponent
import di3.MainComponent as TabsComponent
import app.di8.FeatureComponent as UserComponent
import bonus.MainComponent
import com.vellazo.dating.chat.to.meet.App

class MainTabsDependencies(
    private val app: App,
    private val userApi: UserComponent,
    private val cacheHolder: AppComponent,
    viewModelHost: ViewModelHost,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
    moneyReactionManager: ReactionComponent,
    notificationComponent: NotificationComponent,
    private val tabsApi: TabsComponent,
    private val navigationApi: SettingsComponent,
    appComponent: RepositoryComponent
) : MainComponent {
    override val userRepository get() = navigationApi.getPreferencesStore()
    override val featureFlags get() = tabsApi.getRepositories()
    /**
     * This getter, and every other one that returns a private field, must stay an accessor. The
     * fields are declared further down and initialized in declaration order, so an eager
     * initializer here would read them before they are assigned and get null.
     */
    override fun observeBalance() = purchaseManager
    override val analytics get() = cacheHolder.getLogger()
    /**
     * Reads app.authProvider.getConfigManager() anew on each access.
     */
    override val config get() = app.authProvider.getConfigManager()
    override val paymentManager get() = adManager
    override val billingClient get() = interstitialAds
    override val preferences get() = searchRepository
    override val notifier get() = userApi.confirmEmailRepository
    override val locationProvider get() = remoteConfig
    override val bonusStore get() = notificationNavigationManager
    override val imageLoader get() = app.rewardAdMediator
    override val bonusRepositoryStore get() = billingManager
    /**
     * These fields are captured once from App and from the unstored constructor parameters
     * viewModelHost, notificationComponent, appComponent and moneyReactionManager. Within this
     * class they are the only references kept to what those parameters supplied.
     */
    private val adManager = app.imageManager
    private val purchaseManager = app.settingStore
    private val billingManager = notificationComponent.getNotificationRepository()
    private val notificationNavigationManager = app.notificationNavigationManager
    private val searchRepository = appComponent.preferences
    private val remoteConfig = viewModelHost.connectivity
    /**
     * One adapter per instance, shared by every read of billingClient.
     */
    private val interstitialAds = BonusRepositoryAdapter(app, moneyReactionManager)
    /**
     * Created eagerly once per instance and stored directly as the override. It is the last
     * initializer to run.
     */
    override val photoRepository = TabsInterstitialAds2(app)
}
