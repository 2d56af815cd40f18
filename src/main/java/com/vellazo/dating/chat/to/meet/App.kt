package com.vellazo.dating.chat.to.meet

import android.app.Application

import account.di.AccountComponentHolder
import agreement.di.AgreementComponentHolder
import app.analytics4.AnalyticsComponentHolder
import app.callbacks.DispatchingFunction0Factory
import app.chatui.ViewModelFactoryLambda
import app.chest.di.ChestComponents
import app.dailyreward.session.ProviderHolder
import app.di2.DependencyGraph
import app.nav.NavComponentHolder
import app.nav.confirmemail.LazyFragmentViewModelProvider
import app.reactions.data.ReactionsApiFactory
import app.tokenfeature.tokenFeatureHolder
import app.ui.SettingsAction
import app.ui.callbacks.FactoryLambda
import app.ui.callbacks2.SwitchedAction0
import app.ui.callbacks2.SwitchedSupplier0
import app.wiring.AppProvider
import app.wiring.DeferredBuilderFunction
import app.wiring.FeatureProviderFactory
import app.wiring.IhDeferredLoader
import app.wiring.LazyFeatureLambda
import app.wiring.LazyInstanceProvider
import app.wiring.LazyProviderLambda
import bonus.BonusComponentHolder
import chat.di.chatComponentHolder
import confirmemail.ConfirmEmailFactory
import contract.ProfileFactory
import deeplink.di.DeepLinkComponent
import di.DependencyRegistry
import di3.Dependencies
import hot.di2.HotComponentHolder
import rate.RateComponentHolder
import ui.callbacks.DispatchingAction
import achievements.AchievementsFeature
import app.ads.AdManager
import appwiring.FiltersDependencyFactory
import appwiring.InboxDependencyFactory
import appwiring.PhotosDependencyFactory
import appwiring.SearchDependencyFactory
import auth.AuthFeature
import billing.PurchaseManager
import blocking.BlockingFeature
import cache.CacheStore
import calls.CallManager
import calls.CallsFeature
import app.chest.ChestManager
import com.google.gson.Gson
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LoadCurrentUserUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import contacts.ContactsFeature
import contentwiring.ForumDependencyFactory
import contentwiring.ReportsDependencyFactory
import core.AccountManager
import core.CacheCleaner
import core.ChatManager
import core.MatchRepository
import core.MessageRepository
import core.MoneyManager
import core.ProfileStore
import crash.CrashReporter
import database.LocalDatabase
import deferred.DeferredValue
import dagger.internal.Preconditions
import app.di.AppComponent
import app.di.AppComponentImpl
import app.di.AppComponent2
import app.di.AppModule
import editor.EditorFeature
import editorwiring.EditorDependencyFactory
import events.EventDispatcher
import explore.ExploreFeature
import explorewiring.ExploreDependencyFactory
import favorites.FavoritesFeature
import featurewiring.BlockingDependencyFactory
import featurewiring.ContactsDependencyFactory
import featurewiring.InvitesDependencyFactory
import fileaccess.FilesFeature
import files.FileManager
import filters.FiltersFeature
import forum.ForumFeature
import gifts.GiftsFeature
import guests.GuestsFeature
import guestwiring.GuestsDependencyFactory
import history.HistoryFeature
import historywiring.HistoryDependencyFactory
import imaging.ImageLoader
import imagingimpl.LazyImageLoader
import inbox.InboxFeature
import interstitial.InterstitialFeature
import invites.InvitesFeature
import likes.LikesFeature
import location.LocationProvider
import login.LoginFeature
import managers.AvatarManager
import managers.ImageManager
import managers.RatingHelper
import managers.UserManager
import managers.VideoRegistry
import matching.MatchingFeature
import media.MediaFeature
import mediawiring.MediaDependencyFactory
import messages.MessagesFeature
import moderation.ModerationFeature
import moderationwiring.ModerationDependencyFactory
import moments.MomentsFeature
import momentwiring.MomentsDependencyFactory
import network.NetworkMonitor
import notifications.NotificationsFeature
import paywall.PaywallFeature
import photos.PhotosFeature
import preferences.PreferencesFeature
import profile.ProfileFeature
import promo.PromoFeature
import push.PushFeature
import push.PushRegistrar
import quiz.QuizFeature
import reports.ReportsFeature
import rewards.RewardManager
import search.SearchFeature
import session.SessionFeature
import app.settings.SettingsStore
import storage.StorageProvider
import storageservice.StorageServiceFeature
import stories.StoriesFeature
import storywiring.StoriesDependencyFactory
import theme.ThemeFeature
import theme.ThemeManager
import themewiring.ThemeDependencyFactory
import welcome.WelcomeFeature
import welcomewiring.WelcomeDependencyFactory
import wiring.AlbumPushDependencyFactory
import wiring.InterstitialDependencyFactory
import wiring.NewsStorageDependencyFactory
import wiring.PromoLoginDependencyFactory
import wiring.QuizDependencyFactory
import wiring.RewardsFavoritesDependencyFactory
import wiring.TipsGiftsDependencyFactory

import retrofit2.Retrofit

/**
 * This is the application entry point. It installs a dependency factory on every feature holder,
 * builds the app-wide component, copies its services into fields, and then starts tracking, the
 * session and the chest manager.
 */
class App : Application() {

    /**
     * Each lazy component is fetched from its feature holder on first read and then cached for the
     * life of the process. The first read must come after onCreate has set that holder's
     * dependencyProvider.
     */
    val chestComponent by lazy { ChestComponents.chestComponent.getComponent() }
    val storageServiceValue by lazy { StorageServiceFeature.holder.component() }
    val trackingComponent by lazy { AnalyticsComponentHolder.factory.getComponent() }
    val sessionStoreValue by lazy { SessionFeature.holder.component() }
    val matchingComponent by lazy { MatchingFeature.holder.component() }
    val profileRepo by lazy { ProfileFeature.holder.component() }
    val likesComponent by lazy { LikesFeature.holder.component() }
    val callsComponent by lazy { CallsFeature.holder.component() }
    val notificationRepo by lazy { NotificationsFeature.holder.component() }
    val reportRepo by lazy { ReportsFeature.holder.component() }
    val userPrefs by lazy { PreferencesFeature.holder.component() }
    val forumRepo by lazy { ForumFeature.holder.component() }
    val messageRepo by lazy { MessagesFeature.holder.component() }
    val giftsComponent by lazy { GiftsFeature.holder.component() }
    val interstitialComponent by lazy { InterstitialFeature.holder.component() }
    val mediaComponent by lazy { MediaFeature.holder.component() }

    /**
     * These lateinit fields are filled only inside the also block in onCreate. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson
    lateinit var retrofitDefault: Retrofit
    lateinit var retrofit: Retrofit
    lateinit var imageManager: ImageManager
    lateinit var localDatabase: LocalDatabase
    lateinit var settingStore: SettingsStore
    lateinit var eventDispatcher: EventDispatcher
    lateinit var cacheStore: CacheStore
    lateinit var fileManager: FileManager
    lateinit var networkMonitor: NetworkMonitor
    lateinit var adManager: AdManager
    lateinit var purchaseManager: PurchaseManager
    lateinit var storageProvider: StorageProvider
    lateinit var themeManager: ThemeManager
    lateinit var userManager: UserManager
    lateinit var chatManager: ChatManager
    lateinit var avatarManager: AvatarManager
    lateinit var locationProvider: LocationProvider
    lateinit var messageRepository: MessageRepository
    lateinit var profileStore: ProfileStore
    lateinit var matchRepository: MatchRepository
    lateinit var chestManager: ChestManager
    lateinit var videoRegistry: VideoRegistry
    lateinit var ratingHelper: RatingHelper
    lateinit var logoutUseCase: LogoutUseCase
    lateinit var deleteAccountUseCase: DeleteAccountUseCase
    lateinit var pushRegistrar: PushRegistrar
    lateinit var crashReporter: CrashReporter
    lateinit var cacheCleaner: CacheCleaner
    lateinit var updateFrontendDataUseCase: UpdateFrontendDataUseCase
    lateinit var moneyManager: MoneyManager
    lateinit var callManager: CallManager
    lateinit var rewardManager: RewardManager
    lateinit var accountManager: AccountManager
    /**
     * Unlike the other fields, this one does not come from the component; onCreate assigns a new
     * LazyImageLoader.
     */
    lateinit var imageLoader: DeferredValue<ImageLoader>
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/vellazo/dating/chat/to/meet/App;->onCreate()V")
        // This runs before super.onCreate, so it sees the application before any of the setup
        // below.
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        // Every feature module gets its dependency factory before any component is built
        MediaFeature.holder.dependencyProvider = MediaDependencyFactory(this, 2)
        ConfirmEmailFactory.factory.dependencyProvider = SwitchedSupplier0(this, 2)
        PhotosFeature.holder.dependencyProvider = PhotosDependencyFactory(1)
        HotComponentHolder.factory.dependencyProvider = app.ui.callbacks3.ViewActionRunner(this, 3)
        FiltersFeature.holder.dependencyProvider = FiltersDependencyFactory(1)
        BlockingFeature.holder.dependencyProvider = BlockingDependencyFactory(this, 2)
        InvitesFeature.holder.dependencyProvider = InvitesDependencyFactory(this, 3)
        GuestsFeature.holder.dependencyProvider = GuestsDependencyFactory(this, 3)
        NavComponentHolder.factory.dependencyProvider = LazyInstanceProvider(this, 0)
        ModerationFeature.holder.dependencyProvider = ModerationDependencyFactory(this, 2)
        EditorFeature.holder.dependencyProvider = EditorDependencyFactory(this, 1)
        Dependencies.componentFactory.dependencyProvider = app.agreement.di.SwitchFunction0(this, 2)
        SearchFeature.holder.dependencyProvider = SearchDependencyFactory(1)
        chatComponentHolder.dependencyProvider = app.password.callbacks.SwitchedFunction0(this, 2)
        app.provider.factory.dependencyProvider = DispatchingAction(this, 3)
        // Several switch lambdas serve two holders, and the second argument tells them apart.
        // For example, LazyFeatureLambda gets 0 for the chest holder and 1 for the profile
        // contract holder, so each number must stay paired with its holder.
        ProfileFactory.factory.dependencyProvider = LazyFeatureLambda(this, 1)
        AccountComponentHolder.factory.dependencyProvider = AppProvider(this, 0)
        InboxFeature.holder.dependencyProvider = InboxDependencyFactory(1)
        BonusComponentHolder.factory.dependencyProvider = LazyProviderLambda(this, 1)
        AchievementsFeature.holder.dependencyProvider = androidx.work.impl.j_2(this, 3)
        PromoFeature.holder.dependencyProvider = PromoLoginDependencyFactory(this, 1)
        MomentsFeature.holder.dependencyProvider = MomentsDependencyFactory(this, 1)
        tokenFeatureHolder.dependencyProvider = app.wiring.ProviderFactory(this, 0)
        app.analytics.ComponentProvider.factory.dependencyProvider = FactoryLambda(this, 1)
        ForumFeature.holder.dependencyProvider = ForumDependencyFactory(this, 3)
        component.ComponentHolder.factory.dependencyProvider = FeatureProviderFactory(this, 0)
        ReactionsApiFactory.factory.dependencyProvider = LazyFragmentViewModelProvider(this, 1)
        StorageServiceFeature.holder.dependencyProvider = NewsStorageDependencyFactory(this, 0)
        DependencyRegistry.registry.dependencyProvider = navigation3.ActionInvoker(this, 1)
        AnalyticsComponentHolder.factory.dependencyProvider = DeferredBuilderFunction(0)
        DependencyGraph.componentProvider.dependencyProvider = SwitchedAction0(this, 3)
        ThemeFeature.holder.dependencyProvider = ThemeDependencyFactory(this, 1)
        CallsFeature.holder.dependencyProvider = com.appsflyer.internal.i_2(this, 3)
        WelcomeFeature.holder.dependencyProvider = WelcomeDependencyFactory(this, 2)
        PushFeature.holder.dependencyProvider = AlbumPushDependencyFactory(this, 0)
        RateComponentHolder.factory.dependencyProvider = ViewModelFactoryLambda(this, 2)
        ProviderHolder.factory.dependencyProvider = IhDeferredLoader()
        ChestComponents.chestComponent.dependencyProvider = LazyFeatureLambda(this, 0)
        DeepLinkComponent.factory.dependencyProvider = SettingsAction(this, 1)
        HistoryFeature.holder.dependencyProvider = HistoryDependencyFactory(this, 2)
        ContactsFeature.holder.dependencyProvider = ContactsDependencyFactory(this, 2)
        ReportsFeature.holder.dependencyProvider = ReportsDependencyFactory(this, 1)
        AgreementComponentHolder.FACTORY.dependencyProvider = DispatchingFunction0Factory(this, 2)
        GiftsFeature.holder.dependencyProvider = TipsGiftsDependencyFactory(this, 1)
        InterstitialFeature.holder.dependencyProvider = InterstitialDependencyFactory()
        StoriesFeature.holder.dependencyProvider = StoriesDependencyFactory(this, 1)
        QuizFeature.holder.dependencyProvider = QuizDependencyFactory(this, 0)
        ExploreFeature.holder.dependencyProvider = ExploreDependencyFactory(this, 2)
        FavoritesFeature.holder.dependencyProvider = RewardsFavoritesDependencyFactory(this, 0)
        // ComponentProvider only keeps the App reference. Its methods read the lazy feature
        // components only when AppComponentImpl calls them, which is why every dependencyProvider
        // above is set before this line.
        val dependencies = ComponentProvider(this)
        AppComponentImpl(
            AppModule(),
            dependencies,
            this,
        ).also {
            // Provider values are copied into fields so that callers can reach these services
            // through the App without going back to the component.
            gson = it.gsonProvider.get()
            retrofitDefault = it.retrofitProvider.get()
            retrofit = it.secondaryRetrofitProvider.get()
            imageManager = it.imageManagerProvider.get()
            localDatabase = it.localDatabaseProvider.get()
            settingStore = it.settingStoreProvider.get()
            eventDispatcher = it.eventDispatcherProvider.get()
            cacheStore = it.cacheStoreProvider.get()
            fileManager = it.fileManagerProvider.get()
            networkMonitor = it.networkMonitorProvider.get()
            adManager = it.adManagerProvider.get()
            storageProvider = it.storageProviderProvider.get()
            themeManager = it.themeManagerProvider.get()
            userManager = it.userManagerProvider.get()
            chatManager = it.chatManagerProvider.get()
            purchaseManager = it.purchaseManagerProvider.get()
            avatarManager = it.avatarManagerProvider.get()
            locationProvider = it.locationProviderProvider.get()
            messageRepository = it.messageRepositoryProvider.get()
            profileStore = it.profileStoreProvider.get()
            matchRepository = it.matchRepositoryProvider.get()
            moneyManager = it.moneyManagerProvider.get()
            pushRegistrar = it.pushRegistrarProvider.get()
            callManager = it.callManagerProvider.get()
            rewardManager = it.rewardManagerProvider.get()
            accountManager = it.accountManagerProvider.get()
            ratingHelper = it.ratingHelperProvider.get()
            // Each value obtained from dependencies goes through Preconditions.checkNotNullFromComponent
            // before it is stored or passed to a use case.
            val chest = dependencies.permissionHelper
            Preconditions.checkNotNullFromComponent(chest)
            chestManager = chest
            cacheCleaner = it.cacheCleanerProvider.get()
            // socketClient is read once for UpdateFrontendDataUseCase and once for the nested
            // LoadCurrentUserUseCase. Each read goes back to its component holder.
            val frontendFiles = dependencies.socketClient
            Preconditions.checkNotNullFromComponent(frontendFiles)
            // settingStoreProvider.get() is called again here instead of reusing settingStore.
            // Whether it returns the same instance depends on the provider's scope.
            val frontendSettings = it.settingStoreProvider.get()
            val loaderFiles = dependencies.socketClient
            Preconditions.checkNotNullFromComponent(loaderFiles)
            val loaderSettings = it.settingStoreProvider.get()
            val loaderUsers = it.userManagerProvider.get()
            val loaderTracker = dependencies.workScheduler
            Preconditions.checkNotNullFromComponent(loaderTracker)
            // The update use case wraps a load use case that has its own profile source,
            // settings, user manager and tracker.
            updateFrontendDataUseCase = UpdateFrontendDataUseCase(
                frontendFiles,
                frontendSettings,
                LoadCurrentUserUseCase(
                    loaderFiles,
                    loaderSettings,
                    loaderUsers,
                    loaderTracker,
                ),
            )
            videoRegistry = it.videoRegistryProvider.get()
            imageLoader = LazyImageLoader()
            crashReporter = it.crashReporterProvider.get()
            // buildUseCase() is called twice, once for this field and once for the
            // DeleteAccountUseCase built below.
            logoutUseCase = it.buildUseCase()
            val profileUpdater = dependencies.preferenceStore
            Preconditions.checkNotNullFromComponent(profileUpdater)
            val logout = it.buildUseCase()
            val interstitialManager = dependencies.retrofitFactory
            Preconditions.checkNotNullFromComponent(interstitialManager)
            deleteAccountUseCase = DeleteAccountUseCase(
                profileUpdater,
                logout,
                interstitialManager,
            )
            // This is assigned last, so once appComponent is set, every field filled in this block
            // has already been assigned.
            appComponent = it
        }
        // These calls come after the also block because they need chestManager and the lazy
        // components. chestManager.start() would throw if the field were still unset.
        trackingComponent.tracker.initialize(this)
        sessionStoreValue.sessionStarter().start()
        chestManager.start()
    }

    /**
     * This class bridges AppComponent2 to the feature components. Methods backed by App's lazy
     * properties reuse one cached component each, while the others ask the feature holder on every
     * call.
     */
    class ComponentProvider(
        private val app: App,
    ) : AppComponent2 {
        override fun userPreferences() = app.userPrefs.userPreferences()

        override fun forumNavigator() = app.forumRepo.forumNavigator()

        override fun sessionChecker() = LoginFeature.holder.component().sessionChecker()

        override fun storyNavigator() = StoriesFeature.holder.component().storyNavigator()

        override fun storyRepository() = StoriesFeature.holder.component().storyRepository()

        override fun chestManager() = app.chestComponent.chestManager()

        override fun authRepository() = AuthFeature.holder.component().authRepository()

        override fun interstitialLoader() = app.interstitialComponent.interstitialLoader()

        override fun interstitialController() = app.interstitialComponent.interstitialController()

        override fun paywallLauncher() = PaywallFeature.holder.component().paywallLauncher()

        override fun purchaseFlow() = PaywallFeature.holder.component().purchaseFlow()

        override fun searchNavigator() = SearchFeature.holder.component().searchNavigator()

        override fun sessionNavigator() = app.sessionStoreValue.sessionNavigator()

        override fun likesRepository() = app.likesComponent.likesRepository()

        override fun mediaUploader() = app.mediaComponent.mediaUploader()

        override fun mediaPicker() = app.mediaComponent.mediaPicker()

        override fun sessionStore() = app.sessionStoreValue.sessionStore()

        override fun fileDownloader() = app.storageServiceValue.fileDownloader()

        override fun fileRepository() = FilesFeature.component().fileRepository()

        override fun profileNavigator() = app.profileRepo.profileNavigator()

        override fun forumNotifier() = app.forumRepo.forumNotifier()

        override fun notificationCenter() = app.notificationRepo.notificationCenter()

        override fun forumRepository() = app.forumRepo.forumRepository()

        override fun matchNavigator() = app.matchingComponent.matchNavigator()

        override fun callNavigator() = app.callsComponent.callNavigator()

        override fun messagesNavigator() = app.messageRepo.messagesNavigator()

        override fun fileUploader() = app.storageServiceValue.fileUploader()

        override fun reportNavigator() = app.reportRepo.reportNavigator()

        override fun giftRepository() = app.giftsComponent.giftRepository()

        override fun tracker() = app.trackingComponent.tracker()

        override fun sessionStarter() = app.sessionStoreValue.sessionStarter()

        override fun quizNavigator() = QuizFeature.holder.component().quizNavigator()
    }
}
