package app.wiring

import app.analytics.AppComponent as AnalyticsComponent
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.di.reward.RewardComponent
import app.di7.AppComponent as ProfileRepositoryComponent
import app.di8.FeatureComponent
import app.di8.FeatureComponentHolder
import app.feature.AppComponent as UserFeatureDependencies
import app.feature.LabeledIdentity
import app.navigation.AppNavigationFactory
import app.notification.NotificationComponent
import app.reactions.data.ReactionsComponent
import com.vellazo.dating.chat.to.meet.App
import interstitial.InterstitialComponent
import user.UserRepositoryFeatureApi

/**
 * What the user screens need (app.feature.AppComponent), from the app and seven feature APIs. After
 * app the constructor takes the APIs sorted by name, as DailyRewardFeatureFactory passes them. The
 * adapters are built once per instance; the other getters read the app or an API on every call.
 */
class UserNavigationComponentDependencies(
    private val app: App,
    @Suppress("unused") adFeatureApi: InterstitialComponent,
    private val analyticsFeatureApi: AnalyticsComponent,
    private val dailyRewardFeatureApi: RewardComponent,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
    notificationRepositoryFeatureApi: NotificationComponent,
    private val profileRepositoryFeatureApi: ProfileRepositoryComponent,
    referenceRepositoryFeatureApi: ReactionsComponent,
    @Suppress("unused") userRepositoryFeatureApi: UserRepositoryFeatureApi,
) : UserFeatureDependencies {
    private val navigationManager = AppNavigationFactory()
    private val ageListProvider = AgeListProvider()
    private val appSettingsProvider = AppSettingsProvider(app)
    private val bitmapUriResolver = BitmapUriResolver(app)
    private val listSourceAdapter = ListSourceAdapter(referenceRepositoryFeatureApi.getDataSource())
    private val bonusGrantAdapter = BonusGrantAdapter(app)
    private val mediaUriResolver = MediaUriResolver(app)
    private val profileListAdapter = ProfileListAdapter(notificationRepositoryFeatureApi)
    private val tabsInterstitialAds = TabsInterstitialAds2(app)

    override fun getNavigationProvider() = navigationManager
    override fun getSettingsApi() = app.settingStore
    override fun getProfileRepository() = app.imageManager
    override fun getAgeListProvider() = ageListProvider
    // The install tracker's version code and referrer, as the user screens read them (id, label).
    override fun getAppSettingsProvider() = object : LabeledIdentity {
        override fun getId() = appSettingsProvider.index
        override fun getLabel() = appSettingsProvider.label
    }
    override fun getBitmapUriResolver() = bitmapUriResolver
    override fun getRatingRepository() =
        (FeatureComponentHolder.factory.getComponent() as FeatureComponent).confirmEmailRepository
    override fun getListSourceAdapter() = listSourceAdapter
    override fun getNotificationService() = profileRepositoryFeatureApi.preferences
    override fun getSafetyApi() = bonusGrantAdapter
    override fun getMediaUriResolver() = mediaUriResolver
    override fun getProfileListAdapter() = profileListAdapter

    /** A rewarded ad for the user's placements, with an interstitial when the rewarded one fails. */
    override fun getMediaRepository() = app.rewardAdMediator
    override fun getCoinsRepository() = app.authProvider.getConfigManager()
    override fun getStorageRepository() = dailyRewardFeatureApi.router
    override fun getTabsInterstitialAds() = tabsInterstitialAds
    override fun getRemoteConfig() = app.userManager
    override fun getAnalytics() = analyticsFeatureApi.getLogger()
}
