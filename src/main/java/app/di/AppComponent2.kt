/*
 * Declares a component contract that hands out one ready-made instance per property, covering ads,
 * analytics, navigation, push, chat, profile, cookies and more. Callers read the vals, and
 * whatever implements the interface decides how each is built and whether it is shared. Go by each
 * property's declared type, not its name: apiService yields a TrayAdManager and database yields an
 * AdManager.
 */
package app.di

import adreaction.AdReactionManager
import app.reactions.ReactionStore
import ads.AdvertisingInterstitialManager
import ads.StartUpAdManager
import ads.TrayAdManager
import app.agreement.AgreementRepository
import app.ads.AdManager
import app.analytics.Logger2
import app.analytics4.TenjinTracker
import app.api.SearchRemoteSource
import app.chest.ChestManager
import app.daily.DailyRewardController
import app.deeplink.DeepLinkParser
import app.di8.ConfirmEmailRepository
import event.EventRepository
import app.messages.PulledMessageDeleter
import app.navigation3.ScreenChannelSource
import app.navigation3.TabStateController
import app.notify.PushScheduler
import push.PushManager
import push.PushPermissionManager
import app.reaction.ReactionState
import app.state.DataSource2
import app.tokenfeature.TokenScreen
import user.UserRepository
import chat.di.ChatRepository
import cookie.CookieStore
import cookie.FlagStore
import init.Initializable
import profile.remote.ProfileUpdater
import profile.remote.SuspendTask
import ui.callback.SuspendStringHandler

/**
 * Holds only read-only properties, so an implementer must provide a getter for every one of them,
 * and nothing else can be requested through this interface.
 */
interface AppComponent2 {

    val apiService: TrayAdManager
    val gsonFactory: StartUpAdManager
    val retrofitFactory: AdvertisingInterstitialManager
    val socketClient: SearchRemoteSource

    val imageLoader: TokenScreen
    val cacheManager: Logger2
    /**
     * mediaStore is typed as the general Initializable, so callers get only what that interface
     * offers.
     */
    val mediaStore: Initializable

    val sessionManager: DeepLinkParser
    val securePrefs: SuspendTask
    val preferenceStore: ProfileUpdater

    val permissionHelper: ChestManager
    val locationProvider: PulledMessageDeleter

    val paymentClient: SuspendStringHandler
    val billingManager: PushScheduler

    val database: AdManager
    val fileStorage: PushManager

    val authRepository: AgreementRepository
    val userRepository: CookieStore

    val logger: ConfirmEmailRepository
    val analyticsService: TabStateController
    val crashReporter: ChatRepository

    val configProvider: AdReactionManager
    val deviceInfo: DataSource2

    val networkMonitor: ScreenChannelSource
    val downloader: FlagStore

    val messageBus: UserRepository
    val notificationManager: ReactionStore

    val encryptionHelper: EventRepository

    val resourceProvider: ReactionState
    val workScheduler: TenjinTracker

    val eventBus: PushPermissionManager

    val videoPlayer: DailyRewardController
}
