package app.wiring

import app.analytics.AppComponent
import app.chat.data.ChatRepositoryComponent
import app.chat.domain.ChatDomainComponent
import app.chest.di.ChestDependencies
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.dailyreward.session.ProviderHolder
import app.di6.NavigationActions
import app.navigation.ProfileNavigationImpl
import app.notification.NotificationComponent
import app.profile.repository.ProfileRepositoryComponent
import app.reaction.ReactionComponent
import app.util.AppScopes
import com.vellazo.dating.chat.to.meet.App
import di2.ScreenComponent
import di3.MainComponent
import rate.RateDependencies

/**
 * The chat injector's dependencies (app.di6.AppComponent, held by app.di6.AppDependencies), built by
 * ChatFeatureGraphFactory from the app and ChatFeatureBlock's ten feature APIs. Every getter reads again on each
 * call; the adapters it hands out keep no state of their own.
 */
internal class ChatInjectorDependencies(
    private val app: App,
    private val analyticsFeatureApi: AppComponent,
    private val chatRepositoryFeatureApi: ChatRepositoryComponent,
    private val chestFeatureApi: ChestDependencies,
    private val chatDomainFeatureApi: ChatDomainComponent,
    private val profileChangeDomainFeatureApi: ScreenComponent,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
    private val moneyReactionManagerFeatureApi: ReactionComponent,
    private val notificationRepositoryFeatureApi: NotificationComponent,
    private val priceFeatureApi: MainComponent,
    private val profileRepositoryFeatureApi: ProfileRepositoryComponent,
    private val rateFeatureApi: RateDependencies,
) : app.di6.AppComponent {
    override fun getGiftRepository() = UriImageResolver(app)

    override fun getAdsManager() = chatRepositoryFeatureApi.chatRepository

    override fun getPriceProvider() = app.authProvider.getConfigManager()

    override fun getAppState() = StateProvider(chestFeatureApi)

    override fun getBilling() = app.settingStore

    /** The deep-link screens channel, shared with MainActivity through ProviderHolder. */
    override fun getNotifications() = ProviderHolder.get().getSettingsRepository()

    override fun getEventTracker() = notificationRepositoryFeatureApi.getNotificationRepository()

    override fun getNavigation(): NavigationActions = ProfileNavigationImpl()

    override fun getLocale() = priceFeatureApi.getRepositories()

    override fun getCacheStore() = chatDomainFeatureApi.chatRepository

    override fun getSubscriptions() = analyticsFeatureApi.getLogger()

    override fun getNetworkClient() = InterstitialAdsProvider(app)

    override fun getSettings() = UserLookupAdapter(profileRepositoryFeatureApi.preferences)

    override fun getLogger() = app.imageManager

    override fun getAnalytics() = profileChangeDomainFeatureApi.coordinator

    override fun getStorage() = chatDomainFeatureApi.sendMessageUseCase

    override fun getDatabase() = chatDomainFeatureApi.updateChatUseCase

    override fun getCoroutineScope() = AppScopes.defaultScope

    override fun getPreferences() = FileUriProvider(app)

    override fun getRemoteConfig() = AppRepositoryAdapter(app, moneyReactionManagerFeatureApi)

    override fun getUserSession() = rateFeatureApi.manager
}
