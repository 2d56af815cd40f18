/*
 * Implements HotDependencies by exposing services taken from the App and from the injected feature
 * APIs. Most getters read their value live on each call. Four helpers (placement tracker, bonus
 * count, profile list and search) are built once at construction, and the same instances are
 * returned afterwards.
 */
package app.wiring

import app.analytics.logger
import app.analytics.AppComponent
import app.analytics.Logger2
import app.chat.domain.ChatDomainComponent
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import hot.di2.HotComponent
import app.messages.MessageSender
import app.profile.state.ProfileChangesRepository
import app.reaction.ReactionComponent
import app.config.component.ViewModelHost
import app.settings.SettingsStore
import app.state.DataSource2
import app.notification.NotificationComponent
import com.vellazo.dating.chat.to.meet.App
import navigation.NavActions
import navigation.SearchRepository
import app.ads.AdFeatureApi
import app.hot.HotDependencies
import app.profile.repository.ProfileRepositoryComponent

/**
 * The last three constructor parameters have no val, so they are used only by the property
 * initializers below and are not kept as fields.
 */
class MainFeatureApi(
    private val app: App,
    private val adFeatureApi: AdFeatureApi,
    private val analyticsFeatureApi: AppComponent,
    private val chatDomainFeatureApi: ChatDomainComponent,
    private val hotRepositoryFeatureApi: HotComponent,
    private val memoryCacheFeatureApi: ViewModelHost,
    override val dependencies: ComponentScope<out BaseNetworkComponent>,
    moneyReactionManagerFeatureApi: ReactionComponent,
    notificationRepositoryFeatureApi: NotificationComponent,
    profileRepositoryFeatureApi: ProfileRepositoryComponent,
) : HotDependencies {
    /**
     * Returns the chat domain's send-message use case, read through the stored API on every call.
     */
    override fun getDialogNavigator(): MessageSender = chatDomainFeatureApi.sendMessageUseCase

    override fun getMessageSender(): NavActions = app.hotNavigationManager

    override fun getMessageRepository(): SearchRepository = hotRepositoryFeatureApi.repository

    override fun getAnalytics(): SettingsStore = app.settingStore

    override fun getImageLoader(): Logger2 = analyticsFeatureApi.logger

    /**
     * Asks the auth provider for its config manager on every call, so no instance is held here.
     */
    override fun getPermissions(): DataSource2 = app.authProvider.getConfigManager()

    override fun getPreferences() = app.imageManager

    /**
     * Returns the instance made during construction; initializers finish before any outside call,
     * so this field is already set when read.
     */
    override fun getUserSession(): PlacementAnalyticsTracker = placementAnalyticsTracker

    override fun getConnectivity(): ProfileChangesRepository = memoryCacheFeatureApi.connectivity

    override fun getThemeProvider(): BonusCountProvider = bonusCountProvider

    override fun getSettings(): ProfileListProvider2 = profileListProvider

    override fun getProfileRepository(): SearchProvider = searchProvider

    /**
     * These initializers run in declaration order during construction, each wrapping one
     * constructor input, so all four helpers live as long as this MainFeatureApi.
     */
    private val placementAnalyticsTracker = PlacementAnalyticsTracker(app)

    private val bonusCountProvider = BonusCountProvider(moneyReactionManagerFeatureApi)

    private val profileListProvider = ProfileListProvider2(notificationRepositoryFeatureApi)

    private val searchProvider = SearchProvider(profileRepositoryFeatureApi)
}
