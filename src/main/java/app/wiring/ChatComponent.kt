package app.wiring

import analytics.Analytics
import analytics.AnalyticsFeatureApi
import appevents.AppEvent
import chat.ChatFeatureDependencies
import chat.ChatNavigationManager
import chatapi.ChatApi
import chatapi.ChatApiFeatureApi
import chatdata.AppDatabase
import chatdata.CacheStore
import chatdata.ChatStorage
import chatrepository.ChatRepositoryFeatureApi
import chatsettings.ChatSettingsFeatureApi
import com.vellazo.dating.chat.to.meet.App
import app.nav.actions.ProfileRepository
import app.component.ComponentScope
import app.component.BaseNetworkComponent
import eventbus.EventChannel
import events.EventsFeatureApi
import giftdata.GiftRepository
import gifts.GiftFeatureApi
import kotlinx.coroutines.CoroutineScope
import moneyreaction.MoneyReactionManagerFeatureApi
import network.NetworkClient
import notificationrepository.NotificationRepositoryFeatureApi
import notifications.NotificationsManager
import price.PriceFeatureApi
import pricing.PriceProvider
import profilerepository.ProfileRepositoryFeatureApi
import routing.NavigationBridge
import app.util.AppScopes
import session.UserSessionStore

/**
 * ChatFeatureDependencies assembled from the app and ten feature APIs. The settings, money
 * reaction and profile repository APIs are only used to build adapters at construction, and are
 * not kept.
 */
class ChatComponent(
    val app: App,
    val analyticsFeatureApi: AnalyticsFeatureApi,
    val chatApiFeatureApi: ChatApiFeatureApi,
    chatSettingsFeatureApi: ChatSettingsFeatureApi,
    val chatRepositoryFeatureApi: ChatRepositoryFeatureApi,
    val giftFeatureApi: GiftFeatureApi,
    val dependencies: ComponentScope<out BaseNetworkComponent>,
    moneyReactionManagerFeatureApi: MoneyReactionManagerFeatureApi,
    val notificationRepositoryFeatureApi: NotificationRepositoryFeatureApi,
    val priceFeatureApi: PriceFeatureApi,
    profileRepositoryFeatureApi: ProfileRepositoryFeatureApi,
    val eventsFeatureApi: EventsFeatureApi
) : ChatFeatureDependencies {

    /**
     * The six adapters are created once per instance and returned on every access. All other
     * members are getters that read the app or a feature API again each time. profileProvider is
     * captured here, so a later change to it is not seen.
     */
    val chatDataAdapter = ChatDataAdapter(profileRepositoryFeatureApi.profileProvider)

    val chatStateAdapter = ChatStateAdapter(app)

    val chatRouteAdapter = ChatRouteAdapter(app)

    val chatNavigationAdapter = ChatNavigationAdapter(app, moneyReactionManagerFeatureApi)

    val chatBillingAdapter = ChatBillingAdapter(app)

    val chatSettingsAdapter = ChatSettingsAdapter(chatSettingsFeatureApi)

    override val stateAdapter: ChatStateAdapter
        get() = chatStateAdapter

    override val database: AppDatabase get() = chatRepositoryFeatureApi.database

    override val routeAdapter: ChatRouteAdapter
        get() = chatRouteAdapter

    override val cacheStore: CacheStore get() = chatRepositoryFeatureApi.cacheStore

    override val billingAdapter: ChatBillingAdapter
        get() = chatBillingAdapter

    /**
     * Shares AppScopes.defaultScope with RetrofitScopeComponent. Chat work launched in it is not
     * tied to this component's lifetime.
     */
    override val coroutineScope: CoroutineScope
        get() = AppScopes.defaultScope

    override val chatStorage: ChatStorage get() = chatRepositoryFeatureApi.chatStorage

    override val giftRepository: GiftRepository
        get() = giftFeatureApi.giftRepository

    override val sessionStore: UserSessionStore
        get() = app.sessionStore

    override val analytics: Analytics get() = analyticsFeatureApi.analytics

    override val networkClient: NetworkClient
        get() = app.networkComponent.networkClient

    override val profileRepository: ProfileRepository
        get() = app.profileRepository

    override val navigationAdapter: ChatNavigationAdapter
        get() = chatNavigationAdapter

    override val eventChannel: EventChannel<AppEvent>
        get() = eventsFeatureApi.eventChannel

    override val chatApi: ChatApi get() = chatApiFeatureApi.chatApi

    override val settingsAdapter: ChatSettingsAdapter
        get() = chatSettingsAdapter

    /**
     * navigation comes from the app's own navigationFeatureApi rather than from a constructor
     * parameter.
     */
    override val navigation: NavigationBridge
        get() = app.navigationFeatureApi.navigation

    override val chatNavigationManager: ChatNavigationManager
        get() = app.chatNavigationManager

    override val priceProvider: PriceProvider
        get() = priceFeatureApi.priceProvider

    override val notifications: NotificationsManager
        get() = notificationRepositoryFeatureApi.notifications

    override val dataAdapter: ChatDataAdapter
        get() = chatDataAdapter
}
