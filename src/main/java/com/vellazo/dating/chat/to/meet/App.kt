package com.vellazo.dating.chat.to.meet

import android.app.Application

import account.di.AccountComponentHolder
import agreement.di.AgreementComponentHolder
import app.analytics4.AnalyticsComponent
import app.analytics4.AnalyticsComponentHolder
import app.callbacks.DispatchingFunction0Factory
import app.chat.component.ChatComponentHolder
import app.chat.component.ChatParentDependencies
import app.chat.di3.ChatFactoryHolder
import app.chat.di.componentFactory as chatUseCaseHolder
import app.chat.di.ChatComponent as ChatUseCaseComponent
import app.chat.di3.ChatComponent as AgreementChatComponent
import app.chatui.DispatchFunction
import app.chatui.MultiActionLambda
import app.chatui.ViewModelFactoryLambda
import app.chest.di.ChestComponents
import app.chest.di.ChestDependencies
import app.config.component.ScreenFactoryHolder
import app.config.component.ScreenState
import app.core.BonusRepository
import app.core.ImageEncoder
import app.core.PageSelectionSource
import app.core.PrefsProvider
import app.core.SubscriptionStore
import app.core.TempUriFactory
import app.core.TimeManager
import app.core.TrialState
import app.dailyreward.session.ProviderHolder
import app.di.reward.RewardComponent
import app.di.reward.RewardComponentHolder
import app.di10.AppFeatureDispatcher
import app.di10.LoginFeatureFactory
import app.di2.ConfigComponent
import app.di2.DependencyGraph
import app.di3.Injection
import app.di3.AppDependencies as NetworkAppDependencies
import app.di4.AppComponent as AdReactionComponent
import app.di4.ComponentHolder as AdReactionComponentHolder
import app.di8.FeatureComponent
import app.di8.FeatureComponentHolder
import app.di9.AppComponent as CookieComponent
import app.di9.ComponentFactory as CookieComponentFactory
import app.domain.contracts.ProfileTextBuilder
import app.domain.contracts.ResultListener
import app.domain.contracts.ToastChannel
import app.domain.contracts.UserRepository
import app.locale.LocaleController
import app.nav.NavComponentHolder
import app.nav.confirmemail.LazyFragmentViewModelProvider
import app.navigation.CoinsNavigationImpl
import app.network.PresenterFactoryHolder
import app.notification.NotificationComponentHolder
import app.profile.ComponentHolder as ProfileComponentHolder
import app.profile.DependencyProvider
import app.provider.factory as settingsDependencyHolder
import app.provider.SettingsDependencies
import app.reaction.ReactionStoreProvider
import app.reactions.data.ReactionsApiFactory
import app.search.di.StoreProvider
import app.tokenfeature.TokenDependencies
import app.tokenfeature.tokenFeatureHolder
import app.ui.SettingsAction
import app.ui.adapter2.BranchActionHandler
import app.ui.callbacks.FactoryLambda
import app.ui.callbacks2.DeferredAction
import app.ui.callbacks2.SwitchedAction0
import app.ui.callbacks2.SwitchedSupplier0
import app.wiring.AppProvider
import app.wiring.BlockProvider
import app.wiring.ChatFeatureDefinition
import app.wiring.ChatFeatureFactory
import app.wiring.ComplaintDependencies
import app.wiring.DailyRewardDependencies
import app.wiring.DeferredBuilderFunction
import app.wiring.DependenciesFactory2
import app.wiring.DependencyHolder
import app.wiring.DependencyHolder2
import app.wiring.FeatureProviderFactory
import app.wiring.IhDeferredLoader
import app.wiring.LazyFeatureLambda
import app.wiring.LazyInstanceProvider
import app.wiring.LazyProviderLambda
import app.wiring.NetworkFeatureComponent
import app.wiring.ProfileApiFeatureComponent
import app.wiring.ProfileFeatureBuilder
import app.wiring.ProfileFeatureDefinition
import app.wiring.RepositoryBlock
import app.wiring.ScopeBlockDefinition
import app.wiring.SearchFeatureFactory
import app.wiring.ShopScreenDependencies
import app.wiring.ViewModelActions
import bonus.BonusComponentHolder
import chat.di.chatComponentHolder
import com.vellazo.dating.chat.to.meet.ad.mediator.RewardAdMediatorImpl
import confirmemail.ConfirmEmailFactory
import contract.ProfileFactory
import deeplink.di.DeepLinkComponent
import deeplink.di.DeepLinkDependencies
import di.DependencyRegistry
import di3.Dependencies
import app.hot.di.DialogsFactory
import hot.di2.HotComponentHolder
import rate.RateComponentHolder
import ui.callbacks.DispatchingAction
import ui.registry.Registry2
import ui.registry.TypedKey
import app.chest.ChestManager
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LoadCurrentUserUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import dagger.internal.Preconditions
import app.di.AppComponent
import app.di.AppComponentImpl
import app.di.AppComponent2
import app.di.AppModule
import interstitial.InterstitialFeature
import wiring.AdReactionDependencyFactory
import wiring.InterstitialDependencyFactory
import app.navigation.ChestNavigationImpl
import mapper.PublicIdMapper
import screen.ScreenComponent
import screen.ScreenDependencies
import push.PushComponents
import user.UserRepositoryComponentHolder
import app.settings.SettingsStore

import retrofit2.Retrofit

/**
 * This is the application entry point. It installs a dependency factory on the feature holders,
 * builds the app-wide component, copies its services into fields, and then starts tracking, the
 * session and the chest manager.
 */
class App : Application() {

    /**
     * Each lazy component is fetched from its feature holder on first read and then cached for the
     * life of the process. The first read must come after onCreate has set that holder's
     * dependencyProvider.
     */
    val chestComponent by lazy { ChestComponents.chestComponent.getComponent() as ChestDependencies }
    val trackingComponent by lazy { AnalyticsComponentHolder.factory.getComponent() as AnalyticsComponent }
    val sessionStore by lazy { app.di7.ComponentHolder.getComponent() }
    val authProvider by lazy { DependencyGraph.componentProvider.getComponent() as ConfigComponent }
    val imageCache by lazy { app.analytics.ComponentProvider.factory.getComponent() as app.analytics.AppComponent }
    val chatComponent by lazy { chatComponentHolder.getComponent() as chat.di.ChatComponent }
    // The advertising, push, user-repository and shortcut components, read by ComponentProvider.
    val notificationRepo by lazy { PushComponents.get() }
    val userPrefs by lazy { UserRepositoryComponentHolder.factory.getComponent() }
    val interstitialComponent by lazy { InterstitialFeature.holder.component() }
    val mediaComponent by lazy { ScreenComponent.factory.getComponent() as ScreenDependencies }
    // The deep-link screen channel and the tab state, which MainActivity, the tabs and the deep links share.
    val screenComponent by lazy { ProviderHolder.get() }

    /**
     * These lateinit fields are filled only inside the also block in onCreate. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson
    lateinit var retrofitDefault: Retrofit
    lateinit var retrofit: Retrofit
    lateinit var imageManager: ProfileTextBuilder
    lateinit var cacheSharedPreferencesHolder: PrefsProvider
    lateinit var settingStore: SettingsStore
    lateinit var toastManager: ToastChannel
    lateinit var fileManager: TempUriFactory
    lateinit var languageManager: LocaleController
    lateinit var bitmapManager: ImageEncoder
    lateinit var sessionManager: SubscriptionStore
    lateinit var presentManager: PageSelectionSource
    lateinit var userManager: UserRepository
    lateinit var adFreeManager: TrialState
    lateinit var timeManager: TimeManager
    lateinit var singularManager: ResultListener
    lateinit var chestManager: ChestManager
    lateinit var logoutUseCase: LogoutUseCase
    lateinit var deleteAccountUseCase: DeleteAccountUseCase
    lateinit var updateFrontendDataUseCase: UpdateFrontendDataUseCase
    lateinit var moneyManager: BonusRepository
    lateinit var appComponent: AppComponent
    // Read by the wiring: the interactive screen's navigation, the chat deep link's screen mapper, and
    // the push-permission and start-up ad managers of the components above.
    val interactiveNavigationManager by lazy { ChestNavigationImpl() }
    val chatScreenProvider by lazy { PublicIdMapper() }
    val pushPermissionManager by lazy { notificationRepo.getPushPermissionManager() }
    val startUpAdManager by lazy { interstitialComponent.startUpAdManager }
    // The notifications tab's navigation, and the rewarded-ad mediator (rewarded ad, else interstitial) that the
    // reward screens share.
    val notificationNavigationManager by lazy { CoinsNavigationImpl() }
    // The rewarded-ad component, held here: its holder keeps it only weakly, and a new one would bring a second
    // rewarded-ad manager that the splash never set up (the mediator then fell back to the interstitial each time).
    val rewardedAdComponent by lazy { settingsDependencyHolder.getComponent() as SettingsDependencies }
    // The cookie component (the cookie store with its cache, and the cookie jar's session flag), held here: its
    // holder keeps it only weakly, and a new one would bring a second cookie cache that the jar never reads (a
    // sign-in then stored its session in one while the jar kept sending the old cookie of the other).
    val cookieComponent by lazy { CookieComponentFactory.factory.getComponent() as CookieComponent }
    val rewardAdMediator by lazy {
        RewardAdMediatorImpl(
            rewardedAdComponent.getStore(),
            interstitialComponent.advertisingInterstitialManager,
        )
    }
    // The hot screen's and the account screen's navigation, and the notification repository's profile
    // lists (read by the hot, account, payment and chat wiring).
    val hotNavigationManager by lazy { app.navigation.FeedNavigationImpl() }
    val accountNavigationManager by lazy { app.navigation.DeleteAccountNavigationImpl() }
    val profileRepository get() = app.notification.NotificationComponentHolder.get().getNotificationRepository()

    override fun onCreate() {
        super.onCreate()
        // Every feature module gets its dependency factory before any component is built
        ConfirmEmailFactory.factory.dependencyProvider = SwitchedSupplier0(this, 2)
        DialogsFactory.factory.dependencyProvider = app.ui.callbacks3.ViewActionRunner(this, 3)
        NavComponentHolder.factory.dependencyProvider = LazyInstanceProvider(this, 0)
        Dependencies.componentFactory.dependencyProvider = app.agreement.di.SwitchFunction0(this, 2)
        PresenterFactoryHolder.presenterFactory.dependencyProvider = DeferredAction(this, 2)
        chatComponentHolder.dependencyProvider = app.password.callbacks.SwitchedFunction0(this, 2)
        app.provider.factory.dependencyProvider = DispatchingAction(this, 3)
        // Several switch lambdas serve two holders, and the second argument tells them apart.
        // For example, LazyFeatureLambda gets 0 for the chest holder and 1 for the profile
        // contract holder, so each number must stay paired with its holder.
        ProfileFactory.factory.dependencyProvider = LazyFeatureLambda(this, 1)
        AccountComponentHolder.factory.dependencyProvider = AppProvider(this, 0)
        BonusComponentHolder.factory.dependencyProvider = LazyProviderLambda(this, 1)
        tokenFeatureHolder.dependencyProvider = app.wiring.ProviderFactory(this, 0)
        app.analytics.ComponentProvider.factory.dependencyProvider = FactoryLambda(this, 1)
        component.ComponentHolder.factory.dependencyProvider = FeatureProviderFactory(this, 0)
        ReactionsApiFactory.factory.dependencyProvider = LazyFragmentViewModelProvider(this, 1)
        DependencyRegistry.registry.dependencyProvider = navigation3.ActionInvoker(this, 1)
        AnalyticsComponentHolder.factory.dependencyProvider = DeferredBuilderFunction(0)
        DependencyGraph.componentProvider.dependencyProvider = SwitchedAction0(this, 3)
        RateComponentHolder.factory.dependencyProvider = ViewModelFactoryLambda(this, 2)
        ProviderHolder.factory.dependencyProvider = IhDeferredLoader()
        ChestComponents.chestComponent.dependencyProvider = LazyFeatureLambda(this, 0)
        DeepLinkComponent.factory.dependencyProvider = SettingsAction(this, 1)
        AgreementComponentHolder.FACTORY.dependencyProvider = DispatchingFunction0Factory(this, 2)
        FeatureComponentHolder.factory.dependencyProvider = AppProvider(this, 1)
        app.feature.FeatureComponentHolder.holder.dependencyProvider = LazyInstanceProvider(this, 1)
        ChatFactoryHolder.factory.dependencyProvider = app.wiring.ViewModelLambda0(this, 0)
        ScreenComponent.factory.dependencyProvider = LazyProviderLambda(this, 0)
        CookieComponentFactory.factory.dependencyProvider = app.ui.handlers.SwitchFunction0(this, 2)
        app.di7.ComponentHolder.componentHolder.dependencyProvider = app.wiring.ProviderFactory(this, 1)
        UserRepositoryComponentHolder.factory.dependencyProvider = { app.wiring.UserRepositoryAdapter(this) }
        InterstitialFeature.holder.dependencyProvider = InterstitialDependencyFactory(this)
        StoreProvider.factory.dependencyProvider = app.ui.callbacks2.SwitchedSupplier1(this, 3)
        AdReactionComponentHolder.componentFactory.dependencyProvider = AdReactionDependencyFactory(this)
        HotComponentHolder.factory.dependencyProvider = { NetworkFeatureComponent(AppFeatureDispatcher(this, 1)).create() }
        app.di.component.ComponentHolder.componentHolder.dependencyProvider = { SearchFeatureFactory(DependenciesFactory2()).create() }
        ReactionStoreProvider.factory.dependencyProvider = { BlockProvider(MultiActionLambda(this, 2)).create() }
        ScreenFactoryHolder.factory.dependencyProvider = { ScopeBlockDefinition<ScreenState>(DispatchFunction(this, 3)).create() }
        ChatComponentHolder.factory.dependencyProvider = { ScopeBlockDefinition<ChatParentDependencies>(BranchActionHandler(this, 3)).create() }
        NotificationComponentHolder.instance.dependencyProvider = { ProfileApiFeatureComponent(ProfileFeatureBuilder(this, 0)).create() }
        chatUseCaseHolder.dependencyProvider = { ChatFeatureDefinition(ChatFeatureFactory()).create() }
        PushComponents.holder.dependencyProvider = FeatureProviderFactory(this, 1)
        app.di6.AppDependencies.factory.dependencyProvider = ViewModelActions(this, 0)
        di2.AppComponentHolder.factory.dependencyProvider = { ProfileFeatureDefinition(LoginFeatureFactory(1)).create() }
        Registry2.registry.dependencyProvider = { ScopeBlockDefinition<TypedKey> { DependencyHolder(it) }.create() }
        app.presentation.reward.RewardComponentHolder.component.dependencyProvider = { RepositoryBlock { DependencyHolder2(it) }.create() }
        RewardComponentHolder.componentFactory.dependencyProvider = { DailyRewardDependencies(this) }
        app.injection.ConfigHolder.factory.dependencyProvider = { ComplaintDependencies() }
        rewards.ui.RewardViewModelHolder.viewModelFactory.dependencyProvider = { ShopScreenDependencies(this) }
        // The sign-in feature (Koin): its network dependencies share the cookie store of the app's cookie jar.
        Injection.factory.dependencyProvider = {
            object : app.di3.NetworkDependencies, app.component.ComponentScope<app.di3.NetworkDependencies> {
                override val dependencies get() = this
                override val retrofit get() = this@App.retrofit
                override val authRetrofit get() = this@App.retrofitDefault
                override val apiService get() = this@App.cookieComponent.cacheRepository
            }
        }
        ProfileComponentHolder.componentFactory.dependencyProvider = {
            object : app.profile.AppDependencies, app.component.ComponentScope<app.profile.AppDependencies> {
                override val dependencies get() = this
                override val analytics get() = settingStore
                override val configProvider = app.core.SupportedAges()
                override val context get() = this@App
                override val messageStore get() = (Injection.factory.getComponent() as NetworkAppDependencies).settingsRepository
                override val navigation = app.wiring.MainActivityIntentFactory(this@App)
                override val networkClient get() = imageCache.getLogger()
                override val permissions get() = languageManager
                override val sessionRepository = app.wiring.RemoteConfigStringProvider(this@App)
                override val profileContract get() =
                    com.vellazo.dating.chat.to.meet.di.dependencies.RemoteRequestsImpl(this@App, sessionStore)
                // After sign-in the chest countdown starts (ChestManager.startCountDown, as on login).
                override val userRepository = object : app.profile.AwaitableAction {
                    override suspend fun awaitAction() = chestManager.startCountDown()
                }
            }
        }
        // ComponentProvider only keeps the App reference. Its properties read the feature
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
            imageManager = it.profileTextBuilderProvider.get()
            cacheSharedPreferencesHolder = it.prefsProvider.get()
            settingStore = it.jsonPreferencesProvider.get()
            toastManager = it.toastChannelProvider.get()
            fileManager = it.tempUriFactoryProvider.get()
            languageManager = it.localeControllerProvider.get()
            bitmapManager = it.imageEncoderProvider.get()
            sessionManager = it.sessionRepositoryProvider.get()
            presentManager = it.navigationEventsProvider.get() as PageSelectionSource
            userManager = it.userManagerProvider.get() as UserRepository
            adFreeManager = it.matchesRepositoryProvider.get()
            timeManager = it.likesRepositoryProvider.get()
            singularManager = it.deviceStoreProvider.get()
            moneyManager = it.moneyManagerProvider.get() as BonusRepository
            // Each value obtained from dependencies goes through Preconditions.checkNotNullFromComponent
            // before it is stored or passed to a use case.
            val chest = dependencies.permissionHelper
            Preconditions.checkNotNullFromComponent(chest)
            chestManager = chest
            // socketClient is read once for UpdateFrontendDataUseCase and once for the nested
            // LoadCurrentUserUseCase. Each read goes back to its component holder.
            val frontendFiles = dependencies.socketClient
            Preconditions.checkNotNullFromComponent(frontendFiles)
            // jsonPreferencesProvider.get() is called again here instead of reusing settingStore;
            // the provider is a DoubleCheck singleton, so it returns the same instance.
            val frontendSettings = it.jsonPreferencesProvider.get()
            val loaderFiles = dependencies.socketClient
            Preconditions.checkNotNullFromComponent(loaderFiles)
            val loaderSettings = it.jsonPreferencesProvider.get()
            val loaderUsers = it.userManagerProvider.get() as UserRepository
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
        // components. chestManager.setup() would throw if the field were still unset.
        trackingComponent.tracker.initialize(this)
        // The session start: the shortcut mediator (AppComponent2.mediaStore) starts its session
        // watch; initialize() does nothing while its job is still active.
        dependencies.mediaStore.initialize()
        // setup() restores a stored chest countdown.
        chestManager.setup()
    }

    /**
     * This class bridges AppComponent2 to the feature components. Properties backed by App's lazy
     * properties reuse one cached component each, while the others ask the feature holder on every
     * call. The property names do not describe their types (see AppComponent2).
     */
    class ComponentProvider(
        private val app: App,
    ) : AppComponent2 {
        override val apiService get() = app.interstitialComponent.trayAdManager

        override val gsonFactory get() = app.interstitialComponent.startUpAdManager

        override val retrofitFactory get() = app.interstitialComponent.advertisingInterstitialManager

        override val socketClient get() = app.sessionStore.preferences

        override val imageLoader get() = (tokenFeatureHolder.getComponent() as TokenDependencies).screen

        override val cacheManager get() = app.imageCache.getLogger()

        override val mediaStore get() = app.mediaComponent.chatRepository

        override val sessionManager get() = (DeepLinkComponent.factory.getComponent() as DeepLinkDependencies).getDeepLinkRepository()

        override val securePrefs get() = (ProfileComponentHolder.componentFactory.getComponent() as DependencyProvider).settings

        override val preferenceStore get() = (Injection.factory.getComponent() as NetworkAppDependencies).settingsRepository

        override val permissionHelper get() = app.chestComponent.getChestRepository()

        override val locationProvider get() = (chatUseCaseHolder.getComponent() as ChatUseCaseComponent).updateChatUseCase

        override val paymentClient get() = (DeepLinkComponent.factory.getComponent() as DeepLinkDependencies).getOpenDeepLinkUseCase()

        override val billingManager get() = app.notificationRepo.getPushScheduler()

        override val database get() = app.rewardedAdComponent.getStore()

        override val fileStorage get() = app.notificationRepo.getPushManager()

        override val authRepository get() = (ChatFactoryHolder.factory.getComponent() as AgreementChatComponent).agreementRepository()

        override val userRepository get() = app.cookieComponent.cacheRepository

        override val logger get() = (FeatureComponentHolder.factory.getComponent() as FeatureComponent).confirmEmailRepository

        override val analyticsService get() = app.screenComponent.getPreferencesStore()

        override val crashReporter get() = app.chatComponent.chatRepository

        override val configProvider get() = (AdReactionComponentHolder.componentFactory.getComponent() as AdReactionComponent).getAnalyticsTracker()

        override val deviceInfo get() = app.authProvider.getConfigManager()

        override val networkMonitor get() = app.screenComponent.getSettingsRepository()

        override val downloader get() = app.cookieComponent.settingsStore

        override val messageBus get() = app.userPrefs.userRepository

        override val notificationManager get() = (AdReactionComponentHolder.componentFactory.getComponent() as AdReactionComponent).getBillingManager()

        override val encryptionHelper get() = app.userPrefs.eventRepository

        override val resourceProvider get() = ReactionStoreProvider.getComponent().getReactionState()

        override val workScheduler get() = app.trackingComponent.tracker

        override val eventBus get() = app.notificationRepo.getPushPermissionManager()

        override val videoPlayer get() = (RewardComponentHolder.componentFactory.getComponent() as RewardComponent).router
    }
}
