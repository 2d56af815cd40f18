package app.wiring

import analytics.AnalyticsFeatureApi
import app.chat.data.ChatRepositoryComponent as ChatRepositoryFeatureApi
import app.chat.domain.ChatDomainComponent
import app.chest.di.ChestDependencies
import app.di6.AppComponent as ChatFeatureDependencies
import app.navigation.ProfileNavigationImpl
import com.vellazo.dating.chat.to.meet.App
import app.nav.actions.ProfileRepository
import app.component.ComponentScope
import app.component.BaseNetworkComponent
import di2.ScreenComponent
import di3.MainComponent as PriceFeatureApi
import kotlinx.coroutines.CoroutineScope
import app.reaction.ReactionComponent as MoneyReactionManagerFeatureApi
import app.notification.NotificationComponent as NotificationRepositoryFeatureApi
import app.profile.repository.ProfileRepositoryComponent as ProfileRepositoryFeatureApi
import app.util.AppScopes
import rate.RateDependencies

/**
 * The chat screens' dependencies (app.di6.AppComponent, read by the chat injector) assembled from
 * the app and ten feature APIs. The money reaction and profile repository APIs are only used to
 * build adapters at construction, and are not kept.
 */
internal class ChatComponent(
    val app: App,
    val analyticsFeatureApi: AnalyticsFeatureApi,
    val chatRepositoryFeatureApi: ChatRepositoryFeatureApi,
    chestFeatureApi: ChestDependencies,
    val chatDomainFeatureApi: ChatDomainComponent,
    val profileChangeDomainFeatureApi: ScreenComponent,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
    moneyReactionManagerFeatureApi: MoneyReactionManagerFeatureApi,
    val notificationRepositoryFeatureApi: NotificationRepositoryFeatureApi,
    val priceFeatureApi: PriceFeatureApi,
    profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
    val rateFeatureApi: RateDependencies
) : ChatFeatureDependencies {

    /**
     * The six adapters are created once per instance and returned on every access. All other
     * members are getters that read the app or a feature API again each time. The profile
     * repository's remote source is captured here, so a later change to it is not seen.
     */
    val chatDataAdapter = UserLookupAdapter(profileRepositoryFeatureApi.preferences)

    val chatStateAdapter = UriImageResolver(app)

    val chatRouteAdapter = FileUriProvider(app)

    val chatNavigationAdapter = AppRepositoryAdapter(app, moneyReactionManagerFeatureApi)

    val chatBillingAdapter = InterstitialAdsProvider(app)

    val chatSettingsAdapter = StateProvider(chestFeatureApi)

    override fun getGiftRepository() = chatStateAdapter

    override fun getDatabase() = chatDomainFeatureApi.updateChatUseCase

    override fun getPreferences() = chatRouteAdapter

    override fun getCacheStore() = chatDomainFeatureApi.chatRepository

    override fun getNetworkClient() = chatBillingAdapter

    /**
     * Shares AppScopes.defaultScope with RetrofitScopeComponent. Chat work launched in it is not
     * tied to this component's lifetime.
     */
    override fun getCoroutineScope(): CoroutineScope = AppScopes.defaultScope

    override fun getAdsManager() = chatRepositoryFeatureApi.chatRepository

    override fun getStorage() = chatDomainFeatureApi.sendMessageUseCase

    override fun getBilling() = app.settingStore

    override fun getSubscriptions() = analyticsFeatureApi.getLogger()

    override fun getLogger() = app.imageManager

    override fun getEventTracker(): ProfileRepository = notificationRepositoryFeatureApi.getNotificationRepository()

    override fun getRemoteConfig() = chatNavigationAdapter

    override fun getAnalytics() = profileChangeDomainFeatureApi.coordinator

    override fun getUserSession() = rateFeatureApi.manager

    override fun getAppState() = chatSettingsAdapter

    /**
     * The chat navigation is built on every call; it holds nothing.
     */
    override fun getNavigation() = ProfileNavigationImpl()

    override fun getNotifications() = app.screenComponent.getSettingsRepository()

    override fun getLocale() = priceFeatureApi.getRepositories()

    override fun getPriceProvider() = app.authProvider.getConfigManager()

    override fun getSettings() = chatDataAdapter
}
