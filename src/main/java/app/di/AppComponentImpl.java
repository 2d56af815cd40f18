package app.di;

import android.content.Context;

import com.google.gson.Gson;
import com.vellazo.dating.chat.to.meet.App.ComponentProvider;
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase;
import com.vellazo.dating.chat.to.meet.manager.StartupManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import app.data.ChatStoreFactory;
import app.data.ConnectionMonitor;
import app.data.DeviceStoreFactory;
import app.data.EventTrackerFactory;
import app.data.ImageProcessor;
import app.data.ImageProcessorFactory;
import app.data.LikesRepository;
import app.data.LikesRepositoryFactory;
import app.data.LocaleControllerFactory;
import app.data.MatchesRepository;
import app.data.MediaFileManager;
import app.data.NavigationEvents;
import app.data.NotificationRepositoryFactory;
import app.data.ProfileRepository;
import app.data.ProfileRepositoryFactory;
import app.data.ProvideConnectionMonitorFactory;
import app.data.ProvideLikeStoreFactory;
import app.data.ProvideMessageStoreFactory;
import app.data.ProvideNavigationEventsFactory;
import app.data.ProvideProfileStoreFactory;
import app.data.SessionRepository;
import app.data.SessionRepositoryFactory;
import app.data.StartupManagerFactory;

import app.store.ChatStore;
import app.store.DeviceStore;
import app.store.LikeStore;
import app.store.MessageStore;
import app.store.ProfileStore;

import app.database.AppDatabase;
import app.storage.JsonPreferences;
import app.locale.LocaleController;

import app.user.UserMapper;
import app.feed.FeedMapper;
import app.api.SearchMapper;
import app.api.SearchNavigation;
import app.gifts.GiftMapper;
import app.payments.PaymentMapper;
import app.questions.QuestionMapper;
import app.banners.BannerMapper;
import app.blocks.BlockMapper;
import app.topics.TopicMapper;
import app.gallery.GalleryMapper;
import app.history.HistoryMapper;
import app.albums.AlbumMapper;

import app.mappers.ProvideAlbumMapperFactory;
import app.mappers.ProvideBannerMapperFactory;
import app.mappers.ProvideBlockMapperFactory;
import app.mappers.ProvideFeedMapperFactory;
import app.mappers.ProvideGalleryMapperFactory;
import app.mappers.ProvideGiftMapperFactory;
import app.mappers.ProvideHistoryMapperFactory;
import app.mappers.ProvidePaymentMapperFactory;
import app.mappers.ProvideQuestionMapperFactory;
import app.mappers.ProvideSearchMapperFactory;
import app.mappers.ProvideTopicMapperFactory;
import app.mappers.ProvideUserMapperFactory;

import app.usecase.AppVersionUseCaseFactory;
import app.usecase.DailyRewardUseCaseFactory;
import app.usecase.DeleteAccountUseCaseFactory;
import app.usecase.LoadSettingsUseCaseFactory;
import app.usecase.LocaleUseCaseFactory;
import app.usecase.LogoutUseCaseFactory;
import app.usecase.ProfileUseCaseFactory;
import app.usecase.SaveSettingsUseCaseFactory;
import app.usecase.SearchFiltersUseCaseFactory;
import app.usecase.SearchSettingsUseCaseFactory;
import app.usecase.SearchUseCaseFactory;
import app.usecase.TrackEventUseCaseFactory;
import app.usecase.UpdateSessionUseCaseFactory;

import app.network.InterceptorFactory;
import app.network.LocaleSettingsFactory;
import app.network.SettingsStoreFactory;

import app.factory.DatabaseFactory;
import app.factory.MatchesRepositoryFactory;
import app.factory.MediaFileManagerFactory;

import app.switching.SwitchedProvider;
import app.flags.PreferencesFlagFactory;
import app.bonus.RewardStateFactory;
import app.likes.LikesDataSourceFactory;
import app.language.LanguageViewModelFactory;
import app.settings.SettingsViewModelFactory;
import app.main.MainViewModelFactory;
import app.reward.RewardViewModelFactory;
import app.account.AccountViewModelFactory;
import app.splash.SplashViewModelFactory;

import app.core.SubscriptionStore;
import app.core.TempUriFactory;
import app.analytics4.TenjinTracker;
import preferences.PreferencesProvider;
import app.reaction.ReactionState;
import app.state.DataSource2;
import app.analytics.Logger2;
import push.PushManager;
import push.PushPermissionManager;
import profile.remote.SuspendTask;
import profile.remote.ProfileUpdater;
import chat.di.ChatRepository;
import app.reactions.ReactionStore;
import adreaction.AdReactionManager;
import app.tokenfeature.TokenScreen;
import ads.StartUpAdManager;
import ads.TrayAdManager;
import ads.AdvertisingInterstitialManager;
import app.daily.DailyRewardController;
import app.agreement.AgreementRepository;
import app.di8.ConfirmEmailRepository;
import app.chest.ChestManager;
import app.notify.PushScheduler;
import app.ads.AdManager;
import event.EventRepository;
import app.messages.PulledMessageDeleter;
import init.Initializable;
import app.deeplink.DeepLinkParser;
import ui.callback.SuspendStringHandler;

/**
 * Builds the object graph once, in the constructor. Fields wrapped in DoubleCheck.provider give
 * out one shared instance, created lazily on the first get(). The nested providers and plain
 * factories cache nothing here: they go back to the parent component or their factory on every
 * call.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Parent component for every binding not built here. The ComponentProvider passed in is stored
     * as an AppComponent2, so it must also be one.
     */
    public final AppComponent2 component;
    public final Provider<Gson> gsonProvider;
    public final SettingsProvider settingsProvider;
    public final InterceptorFactory interceptorFactory;
    public final Provider<ConnectionMonitor> connectionMonitorProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<Retrofit> secondaryRetrofitProvider;
    public final Provider<MessageStore> messageStoreProvider;
    public final Factory<Context> speedConnectionDataSourceProvider;
    public final Provider<AppDatabase> appDatabaseProvider;
    public final Provider<JsonPreferences> jsonPreferencesProvider;
    public final Provider<UserMapper> userMapperProvider;
    public final Provider<FeedMapper> feedMapperProvider;
    public final Provider<SearchMapper> searchMapperProvider;
    public final Provider<GiftMapper> giftMapperProvider;
    public final Provider<PaymentMapper> paymentMapperProvider;
    public final Provider<QuestionMapper> questionMapperProvider;
    public final Provider<BannerMapper> bannerMapperProvider;
    public final Provider<ProfileStore> profileStoreProvider;
    public final AuthProvider searchNavigationProvider;
    public final SessionTokenProvider tenjinTrackerProvider;
    public final Provider<ChatStore> chatStoreProvider;
    public final Provider<MediaFileManager> mediaFileManagerProvider;
    public final Provider<BlockMapper> blockMapperProvider;
    public final Provider<LocaleController> localeControllerProvider;
    public final Provider<ImageProcessor> imageProcessorProvider;
    public final Provider<SessionRepository> sessionRepositoryProvider;
    public final Provider<NavigationEvents> navigationEventsProvider;
    public final DatabaseProvider preferencesProvider;
    public final SaveSettingsUseCaseFactory saveSettingsUseCaseFactory;
    public final SearchUseCaseFactory searchUseCaseFactory;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<TopicMapper> topicMapperProvider;
    public final Provider<GalleryMapper> galleryMapperProvider;
    public final Provider<HistoryMapper> historyMapperProvider;
    public final Provider<LikesRepository> likesRepositoryProvider;
    public final Provider<MatchesRepository> matchesRepositoryProvider;
    public final Provider<DeviceStore> deviceStoreProvider;
    public final Provider<LikeStore> likeStoreProvider;
    public final Provider<AlbumMapper> albumMapperProvider;
    public final LoggerProvider reactionStateProvider;
    public final AnalyticsProvider dataSourceProvider;
    public final ProfileUseCaseFactory profileUseCaseFactory;
    public final ConfigProvider loggerProvider;
    public final DispatcherProvider pushManagerProvider;
    public final LogoutUseCaseFactory logoutUseCaseFactory;
    public final BillingProvider tokenScreenProvider;
    public final PreferencesFlagFactory preferencesFlagFactory;
    public final PushProvider startUpAdManagerProvider;
    public final FirebaseProvider trayAdManagerProvider;
    public final MediaProvider dailyRewardControllerProvider;
    public final LocationProvider agreementRepositoryProvider;
    public final Provider<StartupManager> startupManagerProvider;
    public final ResourceProvider confirmEmailRepositoryProvider;
    public final NetworkStateProvider pushPermissionManagerProvider;
    public final BackendProvider profileUpdaterProvider;
    public final ReportProvider chestManagerProvider;
    public final UpdateSessionUseCaseFactory updateSessionUseCaseFactory;
    public final ClockProvider advertisingInterstitialManagerProvider;
    public final SplashViewModelFactory splashViewModelFactory;
    public final SessionProvider adReactionManagerProvider;
    public final MainViewModelFactory mainViewModelFactory;
    public final LanguageViewModelFactory languageViewModelFactory;
    public final SettingsViewModelFactory settingsViewModelFactory;
    public final SwitchedProvider versionSwitchedProvider;
    public final RewardViewModelFactory rewardViewModelFactory;
    public final AccountViewModelFactory accountViewModelFactory;

    /**
     * Field order matters. Each field is read by later lines, so a provider must be assigned
     * before any factory that takes it. Moving a line above its dependency passes null into that
     * factory. The Context goes through InstanceFactory, so every Context-based binding gets this
     * same object.
     */
    public AppComponentImpl(AppModule appModule, ComponentProvider appComponentProvider, Context appOriginFactory) {
        this.component = appComponentProvider;
        // One Gson instance is shared by both Retrofit instances and by JsonPreferences.
        this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.InstanceHolder.INSTANCE);
        this.settingsProvider = new SettingsProvider(appComponentProvider);
        UserProvider tempUriFactoryProvider = new UserProvider(appComponentProvider);
        // tempUriFactoryProvider stays local because only this factory reads it.
        // InterceptorFactory is built again below with 1 and the search-side providers. Keep each
        // trailing int with its own arguments.
        this.interceptorFactory = new InterceptorFactory(this.settingsProvider, tempUriFactoryProvider, 2);
        this.connectionMonitorProvider = DoubleCheck.provider(ProvideConnectionMonitorFactory.InstanceHolder.INSTANCE);
        // A single OkHttpClient, created on first use, backs both Retrofit instances. The
        // interceptors and connection monitor given here apply to calls made through either one.
        this.okHttpClientProvider = DoubleCheck.provider(new ProvideOkHttpClientFactory(appModule, this.interceptorFactory, this.connectionMonitorProvider));
        this.retrofitProvider = DoubleCheck.provider(new ProvideRetrofitFactory(appModule, this.okHttpClientProvider, this.gsonProvider));
        this.secondaryRetrofitProvider = DoubleCheck.provider(new ProvideSecondaryRetrofitFactory(appModule, this.okHttpClientProvider, this.gsonProvider));
        this.messageStoreProvider = DoubleCheck.provider(ProvideMessageStoreFactory.InstanceHolder.INSTANCE);
        this.speedConnectionDataSourceProvider = InstanceFactory.create(appOriginFactory);
        this.appDatabaseProvider = DoubleCheck.provider(new DatabaseFactory(this.speedConnectionDataSourceProvider, 1));
        // JsonPreferences is read by most bindings below, so it must be assigned before them.
        // SwitchedProvider is also built later with 0 and other arguments; the two are not
        // interchangeable.
        this.jsonPreferencesProvider = DoubleCheck.provider(new SwitchedProvider(this.speedConnectionDataSourceProvider, this.gsonProvider, 1));
        this.userMapperProvider = DoubleCheck.provider(ProvideUserMapperFactory.InstanceHolder.INSTANCE);
        this.feedMapperProvider = DoubleCheck.provider(ProvideFeedMapperFactory.InstanceHolder.INSTANCE);
        this.searchMapperProvider = DoubleCheck.provider(ProvideSearchMapperFactory.InstanceHolder.INSTANCE);
        this.giftMapperProvider = DoubleCheck.provider(ProvideGiftMapperFactory.InstanceHolder.INSTANCE);
        this.paymentMapperProvider = DoubleCheck.provider(ProvidePaymentMapperFactory.InstanceHolder.INSTANCE);
        this.questionMapperProvider = DoubleCheck.provider(ProvideQuestionMapperFactory.InstanceHolder.INSTANCE);
        this.bannerMapperProvider = DoubleCheck.provider(ProvideBannerMapperFactory.InstanceHolder.INSTANCE);
        this.profileStoreProvider = DoubleCheck.provider(ProvideProfileStoreFactory.InstanceHolder.INSTANCE);
        this.searchNavigationProvider = new AuthProvider(appComponentProvider);
        this.tenjinTrackerProvider = new SessionTokenProvider(appComponentProvider);
        // This second interceptor factory is local and not wrapped in DoubleCheck. Only the chat
        // store singleton receives it.
        InterceptorFactory searchInterceptorFactory = new InterceptorFactory(this.searchNavigationProvider, this.tenjinTrackerProvider, 1);
        this.chatStoreProvider = DoubleCheck.provider(new ChatStoreFactory(this.profileStoreProvider, searchInterceptorFactory, this.jsonPreferencesProvider, 0));
        this.mediaFileManagerProvider = DoubleCheck.provider(new MediaFileManagerFactory(this.speedConnectionDataSourceProvider, 1));
        this.blockMapperProvider = DoubleCheck.provider(ProvideBlockMapperFactory.InstanceHolder.INSTANCE);
        this.localeControllerProvider = DoubleCheck.provider(new LocaleControllerFactory(this.speedConnectionDataSourceProvider, this.jsonPreferencesProvider, 0));
        this.imageProcessorProvider = DoubleCheck.provider(new ImageProcessorFactory(this.speedConnectionDataSourceProvider, 0));
        this.sessionRepositoryProvider = DoubleCheck.provider(new SessionRepositoryFactory(this.jsonPreferencesProvider, this.settingsProvider));
        this.navigationEventsProvider = DoubleCheck.provider(ProvideNavigationEventsFactory.InstanceHolder.INSTANCE);
        this.preferencesProvider = new DatabaseProvider(appComponentProvider);
        // The load-settings factory is shared by the save-settings, settings-store and
        // profile-repository factories. It is not wrapped in DoubleCheck, so nothing at this level
        // memoizes what it builds.
        LoadSettingsUseCaseFactory loadSettingsUseCaseFactory = new LoadSettingsUseCaseFactory(this.preferencesProvider, this.jsonPreferencesProvider, 0);
        this.saveSettingsUseCaseFactory = new SaveSettingsUseCaseFactory(this.preferencesProvider, loadSettingsUseCaseFactory, 0);
        this.searchUseCaseFactory = new SearchUseCaseFactory(this.searchNavigationProvider, this.jsonPreferencesProvider, this.chatStoreProvider, this.tenjinTrackerProvider);
        SearchFiltersUseCaseFactory searchFiltersUseCaseFactory = new SearchFiltersUseCaseFactory(this.searchNavigationProvider, this.jsonPreferencesProvider, this.searchUseCaseFactory);
        SettingsStoreFactory settingsStoreFactory = new SettingsStoreFactory(this.preferencesProvider, loadSettingsUseCaseFactory, 1);
        this.profileRepositoryProvider = DoubleCheck.provider(new ProfileRepositoryFactory(this.saveSettingsUseCaseFactory, searchFiltersUseCaseFactory, settingsStoreFactory, loadSettingsUseCaseFactory, 0));
        this.topicMapperProvider = DoubleCheck.provider(ProvideTopicMapperFactory.InstanceHolder.INSTANCE);
        this.galleryMapperProvider = DoubleCheck.provider(ProvideGalleryMapperFactory.InstanceHolder.INSTANCE);
        this.historyMapperProvider = DoubleCheck.provider(ProvideHistoryMapperFactory.InstanceHolder.INSTANCE);
        LikesDataSourceFactory likesDataSourceFactory = new LikesDataSourceFactory(this.preferencesProvider, 1);
        this.likesRepositoryProvider = DoubleCheck.provider(new LikesRepositoryFactory(likesDataSourceFactory, this.jsonPreferencesProvider));
        // Matches depend on the likes repository provider, so likesRepositoryProvider must be
        // assigned first.
        this.matchesRepositoryProvider = DoubleCheck.provider(new MatchesRepositoryFactory(this.jsonPreferencesProvider, this.likesRepositoryProvider, 1));
        this.deviceStoreProvider = DoubleCheck.provider(new DeviceStoreFactory(this.speedConnectionDataSourceProvider, this.tenjinTrackerProvider));
        this.likeStoreProvider = DoubleCheck.provider(ProvideLikeStoreFactory.InstanceHolder.INSTANCE);
        this.albumMapperProvider = DoubleCheck.provider(ProvideAlbumMapperFactory.InstanceHolder.INSTANCE);
        this.reactionStateProvider = new LoggerProvider(appComponentProvider);
        this.dataSourceProvider = new AnalyticsProvider(appComponentProvider);
        this.profileUseCaseFactory = new ProfileUseCaseFactory(this.profileRepositoryProvider, this.dataSourceProvider);
        this.loggerProvider = new ConfigProvider(appComponentProvider);
        this.pushManagerProvider = new DispatcherProvider(appComponentProvider);
        ServiceProvider suspendTaskProvider = new ServiceProvider(appComponentProvider);
        NetworkProvider chatRepositoryProvider = new NetworkProvider(appComponentProvider);
        StorageProvider adReactionRepositoryProvider = new StorageProvider(appComponentProvider);
        // Takes the same six dependencies, in the same order, as buildUseCase. Change the two
        // together.
        this.logoutUseCaseFactory = new LogoutUseCaseFactory(this.sessionRepositoryProvider, this.pushManagerProvider, suspendTaskProvider, this.dataSourceProvider, chatRepositoryProvider, adReactionRepositoryProvider);
        this.tokenScreenProvider = new BillingProvider(appComponentProvider);
        this.preferencesFlagFactory = new PreferencesFlagFactory(this.jsonPreferencesProvider, 2);
        this.startUpAdManagerProvider = new PushProvider(appComponentProvider);
        this.trayAdManagerProvider = new FirebaseProvider(appComponentProvider);
        this.dailyRewardControllerProvider = new MediaProvider(appComponentProvider);
        RewardStateFactory rewardStateFactory = new RewardStateFactory(this.dailyRewardControllerProvider, this.jsonPreferencesProvider, 1);
        this.agreementRepositoryProvider = new LocationProvider(appComponentProvider);
        this.startupManagerProvider = DoubleCheck.provider(new StartupManagerFactory(this.jsonPreferencesProvider, rewardStateFactory, this.agreementRepositoryProvider));
        this.confirmEmailRepositoryProvider = new ResourceProvider(appComponentProvider);
        this.pushPermissionManagerProvider = new NetworkStateProvider(appComponentProvider);
        this.profileUpdaterProvider = new BackendProvider(appComponentProvider);
        this.chestManagerProvider = new ReportProvider(appComponentProvider);
        this.updateSessionUseCaseFactory = new UpdateSessionUseCaseFactory(this.sessionRepositoryProvider, this.tenjinTrackerProvider, this.profileUpdaterProvider, this.jsonPreferencesProvider, this.chestManagerProvider);
        ChatProvider pushSchedulerProvider = new ChatProvider(appComponentProvider);
        // Kept as a raw local Provider because only the splash view-model factory reads it. It is
        // still a single lazily created instance.
        Provider notificationRepositoryProvider = DoubleCheck.provider(new NotificationRepositoryFactory(this.speedConnectionDataSourceProvider, this.tenjinTrackerProvider, this.loggerProvider, this.dataSourceProvider, this.sessionRepositoryProvider, this.chatStoreProvider, pushSchedulerProvider));
        this.advertisingInterstitialManagerProvider = new ClockProvider(appComponentProvider);
        AdsProvider adManagerProvider = new AdsProvider(appComponentProvider);
        // This factory is also an argument to MainViewModelFactory, so it must exist before that
        // line.
        this.splashViewModelFactory = new SplashViewModelFactory(this.updateSessionUseCaseFactory, this.startUpAdManagerProvider, notificationRepositoryProvider, this.advertisingInterstitialManagerProvider, adManagerProvider, this.sessionRepositoryProvider);
        this.adReactionManagerProvider = new SessionProvider(appComponentProvider);
        VideoProvider eventRepositoryProvider = new VideoProvider(appComponentProvider);
        GeoProvider pulledMessageDeleterProvider = new GeoProvider(appComponentProvider);
        TrackEventUseCaseFactory trackEventUseCaseFactory = new TrackEventUseCaseFactory(eventRepositoryProvider, this.profileRepositoryProvider, pulledMessageDeleterProvider);
        // A single lazily created instance that only the main view-model factory receives.
        Provider eventTrackerProvider = DoubleCheck.provider(new EventTrackerFactory(trackEventUseCaseFactory, this.sessionRepositoryProvider, 0));
        MatchProvider initializableProvider = new MatchProvider(appComponentProvider);
        PresenceProvider deepLinkParserProvider = new PresenceProvider(appComponentProvider);
        NotificationProvider suspendStringHandlerProvider = new NotificationProvider(appComponentProvider);
        // The arguments are positional and many share the Provider type. A swapped pair can still
        // compile and wire the wrong dependency, so match the constructor order exactly.
        this.mainViewModelFactory = new MainViewModelFactory(this.sessionRepositoryProvider, this.jsonPreferencesProvider, this.searchUseCaseFactory, this.reactionStateProvider, this.profileUseCaseFactory, this.loggerProvider, this.connectionMonitorProvider, this.logoutUseCaseFactory, this.navigationEventsProvider, this.tokenScreenProvider, this.preferencesFlagFactory, this.pushManagerProvider, this.matchesRepositoryProvider, this.likesRepositoryProvider, this.startUpAdManagerProvider, this.trayAdManagerProvider, this.deviceStoreProvider, this.startupManagerProvider, this.confirmEmailRepositoryProvider, this.pushPermissionManagerProvider, this.splashViewModelFactory, this.dataSourceProvider, this.adReactionManagerProvider, eventTrackerProvider, initializableProvider, deepLinkParserProvider, suspendStringHandlerProvider, this.agreementRepositoryProvider);
        LocaleUseCaseFactory localeUseCaseFactory = new LocaleUseCaseFactory(this.localeControllerProvider, this.searchNavigationProvider);
        this.languageViewModelFactory = new LanguageViewModelFactory(this.localeControllerProvider, localeUseCaseFactory, 1);
        LocaleSettingsFactory localeSettingsFactory = new LocaleSettingsFactory(this.localeControllerProvider, 2);
        this.settingsViewModelFactory = new SettingsViewModelFactory(localeSettingsFactory, this.loggerProvider, 1);
        AppVersionUseCaseFactory appVersionUseCaseFactory = AppVersionUseCaseFactory.InstanceHolder.INSTANCE;
        // SwitchedProvider again, with 0 and a different first argument from the JsonPreferences
        // binding above.
        this.versionSwitchedProvider = new SwitchedProvider(appVersionUseCaseFactory, this.jsonPreferencesProvider, 0);
        DailyRewardUseCaseFactory dailyRewardUseCaseFactory = new DailyRewardUseCaseFactory(this.dailyRewardControllerProvider, this.jsonPreferencesProvider, this.chestManagerProvider);
        this.rewardViewModelFactory = new RewardViewModelFactory(this.jsonPreferencesProvider, dailyRewardUseCaseFactory, this.loggerProvider, this.adReactionManagerProvider);
        // Account deletion reuses logoutUseCaseFactory, so changes to the logout wiring reach this
        // path too.
        DeleteAccountUseCaseFactory deleteAccountUseCaseFactory = new DeleteAccountUseCaseFactory(this.profileUpdaterProvider, this.logoutUseCaseFactory, this.advertisingInterstitialManagerProvider);
        SearchSettingsUseCaseFactory searchSettingsUseCaseFactory = new SearchSettingsUseCaseFactory(this.saveSettingsUseCaseFactory, this.searchNavigationProvider, this.jsonPreferencesProvider, this.searchUseCaseFactory);
        this.accountViewModelFactory = new AccountViewModelFactory(this.dataSourceProvider, deleteAccountUseCaseFactory, searchSettingsUseCaseFactory, this.navigationEventsProvider, this.loggerProvider);
    }

    /**
     * Returns a new LogoutUseCase on each call. Only the session repository is a shared singleton.
     * The other five come straight from the parent component and each is passed through
     * checkNotNull before use. This repeats the wiring of logoutUseCaseFactory, so keep the two in
     * step.
     */
    public final LogoutUseCase buildUseCase() {
        SessionRepository sessionRepository = this.sessionRepositoryProvider.get();
        AppComponent2 component = this.component;
        PushManager pushManager = component.getFileStorage();
        Preconditions.checkNotNull(pushManager);
        SuspendTask suspendTask = component.getSecurePrefs();
        Preconditions.checkNotNull(suspendTask);
        DataSource2 dataSource = component.getDeviceInfo();
        Preconditions.checkNotNull(dataSource);
        ChatRepository chatRepository = component.getCrashReporter();
        Preconditions.checkNotNull(chatRepository);
        ReactionStore adReactionRepository = component.getNotificationManager();
        Preconditions.checkNotNull(adReactionRepository);
        return new LogoutUseCase(sessionRepository, pushManager, suspendTask, dataSource, chatRepository, adReactionRepository);
    }

    /**
     * Adapts a parent-component getter to Provider. Every get() asks the component again and
     * checks the result non-null, with no caching here. The network interceptor factory and the
     * session repository singleton both read this one.
     */
    public static final class SettingsProvider implements Provider<SubscriptionStore> {
        public final AppComponent2 component;

        public SettingsProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final SubscriptionStore get() {
            SubscriptionStore subscriptionStore = this.component.getUserRepository();
            Preconditions.checkNotNull(subscriptionStore);
            return subscriptionStore;
        }
    }

    /**
     * Read only by the first InterceptorFactory.
     */
    public static final class UserProvider implements Provider<TempUriFactory> {
        public final AppComponent2 component;

        public UserProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final TempUriFactory get() {
            TempUriFactory tempUriFactory = this.component.getDownloader();
            Preconditions.checkNotNull(tempUriFactory);
            return tempUriFactory;
        }
    }

    /**
     * Serves the search interceptor and the search, search-filter, locale and search-settings use
     * cases. Each get() asks the component afresh.
     */
    public static final class AuthProvider implements Provider<SearchNavigation> {
        public final AppComponent2 component;

        public AuthProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final SearchNavigation get() {
            SearchNavigation searchNavigation = this.component.getSocketClient();
            Preconditions.checkNotNull(searchNavigation);
            return searchNavigation;
        }
    }

    /**
     * Serves the search interceptor, search use case, device store, session update and
     * notification repository.
     */
    public static final class SessionTokenProvider implements Provider<TenjinTracker> {
        public final AppComponent2 component;

        public SessionTokenProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final TenjinTracker get() {
            TenjinTracker tenjinTracker = this.component.getWorkScheduler();
            Preconditions.checkNotNull(tenjinTracker);
            return tenjinTracker;
        }
    }

    /**
     * Serves the load-settings, save-settings, settings-store and likes data-source factories.
     */
    public static final class DatabaseProvider implements Provider<PreferencesProvider> {
        public final AppComponent2 component;

        public DatabaseProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final PreferencesProvider get() {
            PreferencesProvider preferencesProvider = this.component.getMessageBus();
            Preconditions.checkNotNull(preferencesProvider);
            return preferencesProvider;
        }
    }

    /**
     * Only the main view-model factory receives this provider.
     */
    public static final class LoggerProvider implements Provider<ReactionState> {
        public final AppComponent2 component;

        public LoggerProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final ReactionState get() {
            ReactionState reactionState = this.component.getResourceProvider();
            Preconditions.checkNotNull(reactionState);
            return reactionState;
        }
    }

    /**
     * getDeviceInfo is also called directly in buildUseCase. Both paths expect a DataSource2, so a
     * change to that getter affects both.
     */
    public static final class AnalyticsProvider implements Provider<DataSource2> {
        public final AppComponent2 component;

        public AnalyticsProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final DataSource2 get() {
            DataSource2 dataSource = this.component.getDeviceInfo();
            Preconditions.checkNotNull(dataSource);
            return dataSource;
        }
    }

    /**
     * Serves the notification repository and the main, settings, reward and account view-model
     * factories.
     */
    public static final class ConfigProvider implements Provider<Logger2> {
        public final AppComponent2 component;

        public ConfigProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final Logger2 get() {
            Logger2 logger = this.component.getCacheManager();
            Preconditions.checkNotNull(logger);
            return logger;
        }
    }

    /**
     * getFileStorage is also called directly in buildUseCase. The logout factory and the main
     * view-model factory both take this provider.
     */
    public static final class DispatcherProvider implements Provider<PushManager> {
        public final AppComponent2 component;

        public DispatcherProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final PushManager get() {
            PushManager pushManager = this.component.getFileStorage();
            Preconditions.checkNotNull(pushManager);
            return pushManager;
        }
    }

    /**
     * Only the logout factory receives this provider. buildUseCase calls getSecurePrefs itself.
     */
    public static final class ServiceProvider implements Provider<SuspendTask> {
        public final AppComponent2 component;

        public ServiceProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final SuspendTask get() {
            SuspendTask suspendTask = this.component.getSecurePrefs();
            Preconditions.checkNotNull(suspendTask);
            return suspendTask;
        }
    }

    /**
     * Only the logout factory receives this provider. buildUseCase calls getCrashReporter itself.
     */
    public static final class NetworkProvider implements Provider<ChatRepository> {
        public final AppComponent2 component;

        public NetworkProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final ChatRepository get() {
            ChatRepository chatRepository = this.component.getCrashReporter();
            Preconditions.checkNotNull(chatRepository);
            return chatRepository;
        }
    }

    /**
     * Only the logout factory receives this provider. buildUseCase calls getNotificationManager
     * itself.
     */
    public static final class StorageProvider implements Provider<ReactionStore> {
        public final AppComponent2 component;

        public StorageProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final ReactionStore get() {
            ReactionStore adReactionRepository = this.component.getNotificationManager();
            Preconditions.checkNotNull(adReactionRepository);
            return adReactionRepository;
        }
    }

    /**
     * Only the main view-model factory receives this provider.
     */
    public static final class BillingProvider implements Provider<TokenScreen> {
        public final AppComponent2 component;

        public BillingProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final TokenScreen get() {
            TokenScreen tokenScreen = this.component.getImageLoader();
            Preconditions.checkNotNull(tokenScreen);
            return tokenScreen;
        }
    }

    /**
     * Shared by the splash and main view-model factories. Each asks the component on every get().
     */
    public static final class PushProvider implements Provider<StartUpAdManager> {
        public final AppComponent2 component;

        public PushProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final StartUpAdManager get() {
            StartUpAdManager startUpAdManager = this.component.getGsonFactory();
            Preconditions.checkNotNull(startUpAdManager);
            return startUpAdManager;
        }
    }

    /**
     * Only the main view-model factory receives this provider.
     */
    public static final class FirebaseProvider implements Provider<TrayAdManager> {
        public final AppComponent2 component;

        public FirebaseProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final TrayAdManager get() {
            TrayAdManager trayAdManager = this.component.getApiService();
            Preconditions.checkNotNull(trayAdManager);
            return trayAdManager;
        }
    }

    /**
     * Serves both the reward-state factory and the daily-reward use case.
     */
    public static final class MediaProvider implements Provider<DailyRewardController> {
        public final AppComponent2 component;

        public MediaProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final DailyRewardController get() {
            DailyRewardController dailyRewardController = this.component.getVideoPlayer();
            Preconditions.checkNotNull(dailyRewardController);
            return dailyRewardController;
        }
    }

    /**
     * Passed to the startup manager singleton and to the main view-model factory. It is not
     * wrapped here, so any caching is up to the caller.
     */
    public static final class LocationProvider implements Provider<AgreementRepository> {
        public final AppComponent2 component;

        public LocationProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final AgreementRepository get() {
            AgreementRepository agreementRepository = this.component.getAuthRepository();
            Preconditions.checkNotNull(agreementRepository);
            return agreementRepository;
        }
    }

    /**
     * Only the main view-model factory receives this provider.
     */
    public static final class ResourceProvider implements Provider<ConfirmEmailRepository> {
        public final AppComponent2 component;

        public ResourceProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final ConfirmEmailRepository get() {
            ConfirmEmailRepository confirmEmailRepository = this.component.getLogger();
            Preconditions.checkNotNull(confirmEmailRepository);
            return confirmEmailRepository;
        }
    }

    /**
     * Only the main view-model factory receives this provider.
     */
    public static final class NetworkStateProvider implements Provider<PushPermissionManager> {
        public final AppComponent2 component;

        public NetworkStateProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final PushPermissionManager get() {
            PushPermissionManager pushPermissionManager = this.component.getEventBus();
            Preconditions.checkNotNull(pushPermissionManager);
            return pushPermissionManager;
        }
    }

    /**
     * Shared by the session-update and delete-account use cases.
     */
    public static final class BackendProvider implements Provider<ProfileUpdater> {
        public final AppComponent2 component;

        public BackendProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final ProfileUpdater get() {
            ProfileUpdater profileUpdater = this.component.getPreferenceStore();
            Preconditions.checkNotNull(profileUpdater);
            return profileUpdater;
        }
    }

    /**
     * Shared by the session-update and daily-reward use cases.
     */
    public static final class ReportProvider implements Provider<ChestManager> {
        public final AppComponent2 component;

        public ReportProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final ChestManager get() {
            ChestManager chestManager = this.component.getPermissionHelper();
            Preconditions.checkNotNull(chestManager);
            return chestManager;
        }
    }

    /**
     * Only the notification repository singleton receives this provider.
     */
    public static final class ChatProvider implements Provider<PushScheduler> {
        public final AppComponent2 component;

        public ChatProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final PushScheduler get() {
            PushScheduler pushScheduler = this.component.getBillingManager();
            Preconditions.checkNotNull(pushScheduler);
            return pushScheduler;
        }
    }

    /**
     * Shared by the splash view model and the delete-account use case.
     */
    public static final class ClockProvider implements Provider<AdvertisingInterstitialManager> {
        public final AppComponent2 component;

        public ClockProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final AdvertisingInterstitialManager get() {
            AdvertisingInterstitialManager advertisingInterstitialManager = this.component.getRetrofitFactory();
            Preconditions.checkNotNull(advertisingInterstitialManager);
            return advertisingInterstitialManager;
        }
    }

    /**
     * Only the splash view-model factory receives this provider.
     */
    public static final class AdsProvider implements Provider<AdManager> {
        public final AppComponent2 component;

        public AdsProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final AdManager get() {
            AdManager adManager = this.component.getDatabase();
            Preconditions.checkNotNull(adManager);
            return adManager;
        }
    }

    /**
     * Shared by the main and reward view-model factories.
     */
    public static final class SessionProvider implements Provider<AdReactionManager> {
        public final AppComponent2 component;

        public SessionProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final AdReactionManager get() {
            AdReactionManager adReactionManager = this.component.getConfigProvider();
            Preconditions.checkNotNull(adReactionManager);
            return adReactionManager;
        }
    }

    /**
     * Only the track-event use case receives this provider.
     */
    public static final class VideoProvider implements Provider<EventRepository> {
        public final AppComponent2 component;

        public VideoProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final EventRepository get() {
            EventRepository eventRepository = this.component.getEncryptionHelper();
            Preconditions.checkNotNull(eventRepository);
            return eventRepository;
        }
    }

    /**
     * Only the track-event use case receives this provider.
     */
    public static final class GeoProvider implements Provider<PulledMessageDeleter> {
        public final AppComponent2 component;

        public GeoProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final PulledMessageDeleter get() {
            PulledMessageDeleter pulledMessageDeleter = this.component.getLocationProvider();
            Preconditions.checkNotNull(pulledMessageDeleter);
            return pulledMessageDeleter;
        }
    }

    /**
     * Only the main view-model factory receives this provider.
     */
    public static final class MatchProvider implements Provider<Initializable> {
        public final AppComponent2 component;

        public MatchProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final Initializable get() {
            Initializable initializable = this.component.getMediaStore();
            Preconditions.checkNotNull(initializable);
            return initializable;
        }
    }

    /**
     * Only the main view-model factory receives this provider.
     */
    public static final class PresenceProvider implements Provider<DeepLinkParser> {
        public final AppComponent2 component;

        public PresenceProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final DeepLinkParser get() {
            DeepLinkParser deepLinkParser = this.component.getSessionManager();
            Preconditions.checkNotNull(deepLinkParser);
            return deepLinkParser;
        }
    }

    /**
     * Only the main view-model factory receives this provider.
     */
    public static final class NotificationProvider implements Provider<SuspendStringHandler> {
        public final AppComponent2 component;

        public NotificationProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final SuspendStringHandler get() {
            SuspendStringHandler suspendStringHandler = this.component.getPaymentClient();
            Preconditions.checkNotNull(suspendStringHandler);
            return suspendStringHandler;
        }
    }
}
