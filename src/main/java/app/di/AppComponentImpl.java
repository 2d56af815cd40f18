/*
 * Wires the dependency graph for the main activity, its fragments and the language dialog, using
 * Dagger's provider types. The constructor only creates providers and never calls get(), so every
 * service is built lazily. DoubleCheck wrappers build one instance per component and return it on
 * every later call. Plain lambdas and factories build a new object on each get(). The nested
 * adapter classes fetch an object from the parent AppComponent2 each time and throw if it is null.
 * The inject methods copy instances and view-model factories into screen fields, and buildUseCase
 * assembles a logout use case by hand.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.SelectLanguageUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.AutoLoginUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountRewardUseCase;
import com.vellazo.dating.chat.to.meet.manager.InitialManagerImpl;
import com.vellazo.dating.chat.to.meet.manager.SessionManagerImp;
import com.vellazo.dating.chat.to.meet.manager.StartupManager;
import com.vellazo.dating.chat.to.meet.manager.TimeManagerImpl;
import com.vellazo.dating.chat.to.meet.store.SettingStoreImp;
import com.vellazo.dating.chat.to.meet.presentation.ui.delegate.SplashManagerImpl;
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountFragment;
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountViewModel;
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpViewModel;
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog;
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageViewModel;
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity;
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainViewModel;
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment;
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import app.core.AuthInterceptorHolder;
import app.core.AuthInterceptorHolderImpl;
import app.core.ContextServiceProvider;
import app.core.EventBus;
import app.core.EventStatAndAboutMeProvider;
import app.core.FallbackInstanceProvider;
import app.core.ImageEncoder;
import app.core.ImageEncoderImpl;
import app.core.ImageUrlBuilder;
import app.core.ManagerProvider;
import app.core.MoneyAndLikeProvider;
import app.core.PageSelectionSource;
import app.core.PrefsProvider;
import app.core.SingularAnalytics;
import app.core.SupportedAges;
import app.core.TempUriFactoryImpl;
import app.core.TimeManager;
import app.core.TrialState;
import app.core.TrialStateImpl;
import app.core.UserAndRelationshipProvider;
import app.domain.contracts.ItemListProvider;
import app.domain.contracts.ProfileTextBuilder;
import app.domain.contracts.ResultListener;
import app.domain.contracts.ToastChannel;
import app.di.factories.ProviderFactory;
import app.di.factories.RetryMessageUseCaseProvider;
import app.di.factories.UseCaseProvider;
import app.main.navigation.MyViewModelProvider;
import app.root.RootViewModelFactory;
import app.upload2.UploadController;
import app.usecase4.AccountUseCaseProvider;
import app.usecase4.ActivityUseCaseProvider;
import app.usecase4.ChatUseCaseProvider;
import app.usecase4.CombinedUseCaseProvider;
import app.usecase4.DeleteAccountRewardUseCaseProvider;
import app.usecase4.HelpItemsUseCaseProvider;
import app.usecase4.HelpItemsUseCase;
import app.usecase4.LanguageUseCase;
import app.usecase4.MultiUseCaseProvider;
import app.usecase4.ProfileUseCaseProvider;
import app.usecase4.RatePromptUseCase;
import app.usecase4.SelectLanguageUseCaseProvider;
import app.usecase4.SwitchUseCaseProvider;
import app.usecase4.UpdateFrontendDataUseCaseProvider;
import app.usecase4.UserSettingsUseCaseProvider;
import app.usecase4.UserUseCase;
import app.usecase4.UserUseCaseProvider;
import com.vellazo.dating.chat.to.meet.domain.usecase.ShouldShowDailyRewardUseCase;
import com.vellazo.dating.chat.to.meet.manager.StartupManagerImpl;
import cookies.PreferencesFactory2;
import app.navigation3.ScreenChannelSource;
import app.navigation3.TabStateController;
import viewmodel.factory.ViewModelFactory;

import app.settings.SettingsStore;
import app.locale.LocaleController;

import app.core.SubscriptionStore;
import app.core.TempUriFactory;
import app.api.SearchRemoteSource;
import user.UserRepository;
import cookie.CookieStore;
import cookie.FlagStore;
import app.analytics4.TenjinTracker;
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
 * Each instance of this class holds its own DoubleCheck wrappers, so an object cached by one of
 * them is cached per component, not per process.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Parent component for every binding not built here (App's ComponentProvider).
     */
    public final AppComponent2 component;
    public final Provider<Gson> gsonProvider;
    /**
     * Unscoped adapter for the parent's CookieStore; the cookie-jar factory and SessionManagerImp
     * read it.
     */
    public final SettingsProvider settingsProvider;
    /**
     * The RetryMessageUseCaseProvider built with 2; its only reader is the OkHttpClient provider.
     */
    public final RetryMessageUseCaseProvider interceptorFactory;
    /**
     * One AuthInterceptorHolder per component; the OkHttpClient provider and the main view-model
     * provider receive this same provider, so both reach the same holder.
     */
    public final Provider<AuthInterceptorHolder> connectionMonitorProvider;
    /**
     * Scoped; the first get() from either Retrofit provider builds the client, and later calls
     * reuse it.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<Retrofit> secondaryRetrofitProvider;
    public final Provider<ToastChannel> toastChannelProvider;
    /**
     * Holds the application Context given to the constructor and returns that same object on every
     * get(); every Context-based binding in the constructor reads it from here.
     */
    public final Factory<Context> speedConnectionDataSourceProvider;
    public final Provider<PrefsProvider> prefsProvider;
    public final Provider<SettingsStore> jsonPreferencesProvider;
    public final Provider<ProfileTextBuilder> profileTextBuilderProvider;
    public final Provider<ItemListProvider> itemListProvider;
    public final SearchRemoteSourceProvider searchRemoteSourceProvider;
    public final TenjinTrackerProvider tenjinTrackerProvider;
    /**
     * Raw Provider, so a direct get() returns Object; here it is only passed on to other
     * factories, and DoubleCheck keeps one user manager per component.
     */
    public final Provider userManagerProvider;
    public final Provider<TempUriFactory> tempUriFactoryProvider;
    public final Provider<LocaleController> localeControllerProvider;
    public final Provider<ImageEncoder> imageEncoderProvider;
    public final Provider<SubscriptionStore> sessionRepositoryProvider;
    /**
     * Raw Provider; the delete-account view-model factory casts its result to PageSelectionSource,
     * which throws ClassCastException if the singleton is another type.
     */
    public final Provider navigationEventsProvider;
    public final UserRepositoryProvider userRepositoryProvider;
    public final SwitchUseCaseProvider saveSettingsUseCaseFactory;
    public final AccountUseCaseProvider searchUseCaseFactory;
    /**
     * Raw, scoped provider of the MoneyAndLikeProvider result; shared by the profile and
     * event-tracking factories.
     */
    public final Provider moneyManagerProvider;
    /**
     * Holds a TimeManagerImpl built once; the trial state and the main view model read it.
     */
    public final Provider<TimeManager> likesRepositoryProvider;
    /**
     * Holds a TrialStateImpl built once from the setting store and the time manager.
     */
    public final Provider<TrialState> matchesRepositoryProvider;
    /**
     * Holds the analytics object built from the Context and the tracker adapter, exposed as a
     * ResultListener to the main view model.
     */
    public final Provider<ResultListener> deviceStoreProvider;
    public final ReactionStateProvider reactionStateProvider;
    public final DataSourceProvider dataSourceProvider;
    public final UserUseCaseProvider profileUseCaseFactory;
    public final ConfigProvider loggerProvider;
    public final PushManagerProvider pushManagerProvider;
    public final ProfileUseCaseProvider logoutUseCaseFactory;
    public final BillingProvider tokenScreenProvider;
    /**
     * Unscoped: each get() creates a new RatePromptUseCase over the shared setting store.
     */
    public final Factory<RatePromptUseCase> preferencesFlagFactory;
    public final PushProvider startUpAdManagerProvider;
    public final FirebaseProvider trayAdManagerProvider;
    public final DailyRewardControllerProvider dailyRewardControllerProvider;
    public final LocationProvider agreementRepositoryProvider;
    public final Provider<StartupManager> startupManagerProvider;
    public final ResourceProvider confirmEmailRepositoryProvider;
    public final NetworkStateProvider pushPermissionManagerProvider;
    public final ProfileUpdaterProvider profileUpdaterProvider;
    public final ChestManagerProvider chestManagerProvider;
    public final CombinedUseCaseProvider updateSessionUseCaseFactory;
    public final InterstitialManagerProvider advertisingInterstitialManagerProvider;
    /**
     * Unscoped: each get() builds a new SplashManagerImpl; the main view-model provider receives
     * this factory.
     */
    public final Factory<UploadController> splashViewModelFactory;
    public final SessionProvider adReactionManagerProvider;
    /**
     * Receives 28 providers rather than instances, so what the main view model gets from each one
     * depends on that provider's own scope.
     */
    public final MyViewModelProvider mainViewModelFactory;
    /**
     * Lambda factory: each get() builds a new SelectLanguageViewModel; only the objects it pulls
     * from scoped providers are shared.
     */
    public final Factory<SelectLanguageViewModel> languageViewModelFactory;
    public final Factory<SettingsViewModel> settingsViewModelFactory;
    public final Factory<HelpViewModel> helpViewModelProvider;
    public final RootViewModelFactory rewardViewModelFactory;
    /**
     * Lambda factory: each get() builds a new DeleteAccountViewModel.
     */
    public final Factory<DeleteAccountViewModel> accountViewModelFactory;
    public final TabStateControllerProvider tabStateControllerProvider;
    public final ScreenChannelSourceProvider screenChannelSourceProvider;

    /**
     * appModule reaches only the OkHttpClient and Retrofit providers, appComponentProvider backs
     * every nested adapter, and appOriginFactory is the Context served by
     * speedConnectionDataSourceProvider. No get() runs here, so the parent is not queried and no
     * service exists until some get() is called.
     */
    public AppComponentImpl(AppModule appModule, AppComponent2 appComponentProvider, Context appOriginFactory) {
        // Kept for buildUseCase, which calls the parent's getters directly instead of going
        // through the adapters.
        this.component = appComponentProvider;
        // One Gson instance is shared by both Retrofit instances and by the setting store.
        this.gsonProvider = DoubleCheck.provider(GsonProvider.INSTANCE);
        // Not wrapped in DoubleCheck: each get() asks the parent again, so any caching of the
        // CookieStore is up to the parent.
        this.settingsProvider = new SettingsProvider(appComponentProvider);
        // Adapter for the parent's FlagStore, unscoped like the other adapters.
        UserProvider flagStoreProvider = new UserProvider(appComponentProvider);
        // flagStoreProvider stays local because only this factory reads it.
        // RetryMessageUseCaseProvider is built again below with 1 and the search-side providers. Keep each
        // trailing int with its own arguments: 2 gives the PersistentCookieJar.
        this.interceptorFactory = new RetryMessageUseCaseProvider(this.settingsProvider, flagStoreProvider, 2);
        // The holder is created with its no-argument constructor on first get(); the OkHttpClient
        // and the main view model both reach this one instance, so state set on it by one side is
        // seen by the other.
        this.connectionMonitorProvider = DoubleCheck.provider(AuthInterceptorHolderImpl::new);
        // A single OkHttpClient, created on first use, backs both Retrofit instances. The
        // cookie jar and 401 interceptor given here apply to calls made through either one.
        this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientProvider(appModule, this.interceptorFactory, this.connectionMonitorProvider));
        // Scoped per component. Both Retrofit providers get the same client and Gson providers, so
        // the first get() of either builds the shared client and Gson once, and later calls reuse
        // them.
        this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider(appModule, this.okHttpClientProvider, this.gsonProvider));
        this.secondaryRetrofitProvider = DoubleCheck.provider(new SecondaryRetrofitProvider(appModule, this.okHttpClientProvider, this.gsonProvider));
        // EventBus created on first get() and kept; MainActivity's toastManager receives it.
        this.toastChannelProvider = DoubleCheck.provider(EventBus::new);
        // Wraps the Context as a provider so the lambdas below fetch it on each call; it returns
        // the same instance every time, and a null Context throws NullPointerException here, at
        // construction.
        this.speedConnectionDataSourceProvider = InstanceFactory.create(appOriginFactory);
        // Built from the Context on first get() and then cached.
        this.prefsProvider = DoubleCheck.provider(() -> new PrefsProvider(this.speedConnectionDataSourceProvider.get()));
        // The setting store is read by most bindings below, so it must be assigned before them.
        this.jsonPreferencesProvider = DoubleCheck.provider(() -> new SettingStoreImp(this.speedConnectionDataSourceProvider.get(), this.gsonProvider.get()));
        this.profileTextBuilderProvider = DoubleCheck.provider(ImageUrlBuilder::new);
        // SupportedAges is bound as the ItemListProvider that the user manager receives.
        this.itemListProvider = DoubleCheck.provider(SupportedAges::new);
        // Unscoped adapter for the parent's SearchRemoteSource; five factories below read it, and
        // each get() asks the parent again.
        this.searchRemoteSourceProvider = new SearchRemoteSourceProvider(appComponentProvider);
        // Adapter for the parent's tracker; read by the user-info, account and session factories,
        // the analytics lambda and ManagerProvider.
        this.tenjinTrackerProvider = new TenjinTrackerProvider(appComponentProvider);
        // This second RetryMessageUseCaseProvider (1: GetUserInfoUseCase) is local and not wrapped in
        // DoubleCheck. Only the user manager singleton receives it.
        RetryMessageUseCaseProvider getUserInfoUseCaseProvider = new RetryMessageUseCaseProvider(this.searchRemoteSourceProvider, this.tenjinTrackerProvider, 1);
        // One user manager per component, built by UserAndRelationshipProvider from the age list,
        // the user-info factory and the setting store; the account factory and ManagerProvider
        // both receive this same provider.
        this.userManagerProvider = DoubleCheck.provider(new UserAndRelationshipProvider(this.itemListProvider, getUserInfoUseCaseProvider, this.jsonPreferencesProvider, 0));
        // This binding and the next two are each built once from the Context on first get(); the
        // locale controller also reads the setting store.
        this.tempUriFactoryProvider = DoubleCheck.provider(() -> new TempUriFactoryImpl(this.speedConnectionDataSourceProvider.get()));
        // The single LocaleController is shared by MainActivity, the language view model, the
        // select-language use case factory and the settings use case factory.
        this.localeControllerProvider = DoubleCheck.provider(new ContextServiceProvider(this.speedConnectionDataSourceProvider, this.jsonPreferencesProvider, 0));
        this.imageEncoderProvider = DoubleCheck.provider(() -> new ImageEncoderImpl(this.speedConnectionDataSourceProvider.get()));
        // SessionManagerImp is built once from the setting store and the parent's CookieStore;
        // this one SubscriptionStore reaches logout, session update, splash, event tracking, the
        // main view model and buildUseCase.
        this.sessionRepositoryProvider = DoubleCheck.provider(() -> new SessionManagerImp(this.jsonPreferencesProvider.get(), this.settingsProvider.get()));
        // Wraps a static singleton provider; DoubleCheck caches whatever it returns for this
        // component.
        this.navigationEventsProvider = DoubleCheck.provider(FallbackInstanceProvider.SingletonHolder.INSTANCE);
        // Adapter for the parent's UserRepository; only the four factories that follow read it.
        this.userRepositoryProvider = new UserRepositoryProvider(appComponentProvider);
        // The update-balance factory is shared by the increase-bonus, decrease-bonus and
        // money-manager factories. It is not wrapped in DoubleCheck, so nothing at this level
        MultiUseCaseProvider loadSettingsUseCaseFactory = new MultiUseCaseProvider(this.userRepositoryProvider, this.jsonPreferencesProvider, 0);
        // Unscoped factory built on the shared update-balance factory; read by the money manager
        // and by the delete-account reward factory.
        this.saveSettingsUseCaseFactory = new SwitchUseCaseProvider(this.userRepositoryProvider, loadSettingsUseCaseFactory, 0);
        // Unscoped account factory that takes the scoped user manager; it feeds the front-end data
        // factory, the main view model and the delete-account reward factory.
        this.searchUseCaseFactory = new AccountUseCaseProvider(this.searchRemoteSourceProvider, this.jsonPreferencesProvider, this.userManagerProvider, this.tenjinTrackerProvider);
        // Local and unscoped; only the money manager receives it.
        UpdateFrontendDataUseCaseProvider searchFiltersUseCaseFactory = new UpdateFrontendDataUseCaseProvider(this.searchRemoteSourceProvider, this.jsonPreferencesProvider, this.searchUseCaseFactory);
        // Local, built with 1 and the shared update-balance factory; only the money manager
        // receives it.
        UseCaseProvider settingsStoreFactory = new UseCaseProvider(this.userRepositoryProvider, loadSettingsUseCaseFactory, 1);
        // The money manager is scoped, so all its readers share one instance even though the four
        // factories it receives are unscoped.
        this.moneyManagerProvider = DoubleCheck.provider(new MoneyAndLikeProvider(this.saveSettingsUseCaseFactory, searchFiltersUseCaseFactory, settingsStoreFactory, loadSettingsUseCaseFactory, 0));
        // Local factory built with 1, read only by the time manager lambda.
        PreferencesFactory2 likesDataSourceFactory = new PreferencesFactory2(this.userRepositoryProvider, 1);
        // Built once; the cast means the factory must return a UserUseCase, or the first get()
        // throws ClassCastException.
        this.likesRepositoryProvider = DoubleCheck.provider(() -> new TimeManagerImpl((UserUseCase) likesDataSourceFactory.get(), this.jsonPreferencesProvider.get()));
        // The trial state depends on the time manager provider, so likesRepositoryProvider must be
        // assigned first.
        this.matchesRepositoryProvider = DoubleCheck.provider(() -> new TrialStateImpl(this.jsonPreferencesProvider.get(), this.likesRepositoryProvider.get()));
        // Built once from the Context and the tracker, and bound as a ResultListener for the main
        // view model.
        this.deviceStoreProvider = DoubleCheck.provider(() -> new SingularAnalytics(this.speedConnectionDataSourceProvider.get(), this.tenjinTrackerProvider.get()));
        this.reactionStateProvider = new ReactionStateProvider(appComponentProvider);
        this.dataSourceProvider = new DataSourceProvider(appComponentProvider);
        // Unscoped; combines the scoped money manager with the DataSource2 adapter, and goes only
        // to the main view model.
        this.profileUseCaseFactory = new UserUseCaseProvider(this.moneyManagerProvider, this.dataSourceProvider);
        this.loggerProvider = new ConfigProvider(appComponentProvider);
        this.pushManagerProvider = new PushManagerProvider(appComponentProvider);
        // These three adapters are local because only the logout factory reads them; buildUseCase
        // calls the same parent getters directly.
        SuspendTaskProvider suspendTaskProvider = new SuspendTaskProvider(appComponentProvider);
        ChatRepositoryProvider chatRepositoryProvider = new ChatRepositoryProvider(appComponentProvider);
        AdReactionRepositoryProvider adReactionRepositoryProvider = new AdReactionRepositoryProvider(appComponentProvider);
        // Unscoped logout factory built from the same six sources that buildUseCase reads; the
        // delete-account use case factory and the main view model receive it.
        this.logoutUseCaseFactory = new ProfileUseCaseProvider(this.sessionRepositoryProvider, this.pushManagerProvider, suspendTaskProvider, this.dataSourceProvider, chatRepositoryProvider, adReactionRepositoryProvider);
        this.tokenScreenProvider = new BillingProvider(appComponentProvider);
        this.preferencesFlagFactory = () -> new RatePromptUseCase(this.jsonPreferencesProvider.get());
        this.startUpAdManagerProvider = new PushProvider(appComponentProvider);
        this.trayAdManagerProvider = new FirebaseProvider(appComponentProvider);
        this.dailyRewardControllerProvider = new DailyRewardControllerProvider(appComponentProvider);
        this.agreementRepositoryProvider = new LocationProvider(appComponentProvider);
        // Built once. Its ShouldShowDailyRewardUseCase is created inside the lambda, so only this
        // startup manager holds it, and the daily reward controller and agreement repository are
        // fetched from the parent just that one time.
        this.startupManagerProvider = DoubleCheck.provider(() -> new StartupManagerImpl(this.jsonPreferencesProvider.get(), new ShouldShowDailyRewardUseCase(this.dailyRewardControllerProvider.get(), this.jsonPreferencesProvider.get()), this.agreementRepositoryProvider.get()));
        this.confirmEmailRepositoryProvider = new ResourceProvider(appComponentProvider);
        this.pushPermissionManagerProvider = new NetworkStateProvider(appComponentProvider);
        this.profileUpdaterProvider = new ProfileUpdaterProvider(appComponentProvider);
        this.chestManagerProvider = new ChestManagerProvider(appComponentProvider);
        // Unscoped session factory; the splash lambda casts its result to AutoLoginUseCase.
        this.updateSessionUseCaseFactory = new CombinedUseCaseProvider(this.sessionRepositoryProvider, this.tenjinTrackerProvider, this.profileUpdaterProvider, this.jsonPreferencesProvider, this.chestManagerProvider);
        // Local: only ManagerProvider reads this PushScheduler adapter.
        ChatProvider pushSchedulerProvider = new ChatProvider(appComponentProvider);
        // Kept as a raw local Provider because only the splash manager factory reads it. It is
        // still a single lazily created instance (InitialManagerImpl).
        Provider notificationRepositoryProvider = DoubleCheck.provider(new ManagerProvider(this.speedConnectionDataSourceProvider, this.tenjinTrackerProvider, this.loggerProvider, this.dataSourceProvider, this.sessionRepositoryProvider, this.userManagerProvider, pushSchedulerProvider));
        // Read by the splash lambda and the delete-account use case factory.
        this.advertisingInterstitialManagerProvider = new InterstitialManagerProvider(appComponentProvider);
        // Local: only the splash lambda reads this AdManager adapter.
        AdsProvider adManagerProvider = new AdsProvider(appComponentProvider);
        // This factory is also an argument to MyViewModelProvider, so it must exist before that
        // line.
        this.splashViewModelFactory = () -> new SplashManagerImpl((AutoLoginUseCase) this.updateSessionUseCaseFactory.get(), this.startUpAdManagerProvider.get(), (InitialManagerImpl) notificationRepositoryProvider.get(), this.advertisingInterstitialManagerProvider.get(), adManagerProvider.get(), this.sessionRepositoryProvider.get());
        // Read by the main view model and RootViewModelFactory.
        this.adReactionManagerProvider = new SessionProvider(appComponentProvider);
        EventRepositoryProvider eventRepositoryProvider = new EventRepositoryProvider(appComponentProvider);
        PulledMessageDeleterProvider pulledMessageDeleterProvider = new PulledMessageDeleterProvider(appComponentProvider);
        // Unscoped event factory built from the parent's EventRepository and PulledMessageDeleter
        // adapters plus the shared money manager.
        ActivityUseCaseProvider trackEventUseCaseFactory = new ActivityUseCaseProvider(eventRepositoryProvider, this.moneyManagerProvider, pulledMessageDeleterProvider);
        // Raw and scoped: one event tracker per component, built from the event factory and the
        // session store; only the main view model receives it.
        Provider eventTrackerProvider = DoubleCheck.provider(new EventStatAndAboutMeProvider(trackEventUseCaseFactory, this.sessionRepositoryProvider, 0));
        // These three adapters are local because only the main view-model provider reads them.
        MatchProvider initializableProvider = new MatchProvider(appComponentProvider);
        PresenceProvider deepLinkParserProvider = new PresenceProvider(appComponentProvider);
        NotificationProvider suspendStringHandlerProvider = new NotificationProvider(appComponentProvider);
        // Arguments are matched by position, and several share a type, including the raw
        // providers, so swapping two of them still compiles but wires the wrong object. The order
        // must follow MyViewModelProvider's constructor.
        this.mainViewModelFactory = new MyViewModelProvider(this.sessionRepositoryProvider, this.jsonPreferencesProvider, this.searchUseCaseFactory, this.reactionStateProvider, this.profileUseCaseFactory, this.loggerProvider, this.connectionMonitorProvider, this.logoutUseCaseFactory, this.navigationEventsProvider, this.tokenScreenProvider, this.preferencesFlagFactory, this.pushManagerProvider, this.matchesRepositoryProvider, this.likesRepositoryProvider, this.startUpAdManagerProvider, this.trayAdManagerProvider, this.deviceStoreProvider, this.startupManagerProvider, this.confirmEmailRepositoryProvider, this.pushPermissionManagerProvider, this.splashViewModelFactory, this.dataSourceProvider, this.adReactionManagerProvider, eventTrackerProvider, initializableProvider, deepLinkParserProvider, suspendStringHandlerProvider, this.agreementRepositoryProvider);
        // Unscoped; gives the language view model a use case built from the shared
        // LocaleController and the search source.
        SelectLanguageUseCaseProvider localeUseCaseFactory = new SelectLanguageUseCaseProvider(this.localeControllerProvider, this.searchRemoteSourceProvider);
        // A new SelectLanguageViewModel per get(), with the shared LocaleController; the cast
        // throws ClassCastException if the factory returns another type.
        this.languageViewModelFactory = () -> new SelectLanguageViewModel(this.localeControllerProvider.get(), (SelectLanguageUseCase) localeUseCaseFactory.get());
        // Local factory built with 2 over the LocaleController; its result is cast to
        // LanguageUseCase for the settings view model.
        ProviderFactory localeSettingsFactory = new ProviderFactory(this.localeControllerProvider, 2);
        this.settingsViewModelFactory = () -> new SettingsViewModel((LanguageUseCase) localeSettingsFactory.get(), this.loggerProvider.get());
        // A static holder, so every component instance uses the same HelpItemsUseCaseProvider.
        HelpItemsUseCaseProvider appVersionUseCaseFactory = HelpItemsUseCaseProvider.Holder.instance;
        // Built fresh on every get(), with the help items and the setting store.
        this.helpViewModelProvider = () -> new HelpViewModel((HelpItemsUseCase) appVersionUseCaseFactory.get(), this.jsonPreferencesProvider.get());
        // Local; only RootViewModelFactory receives it.
        UserSettingsUseCaseProvider dailyRewardUseCaseFactory = new UserSettingsUseCaseProvider(this.dailyRewardControllerProvider, this.jsonPreferencesProvider, this.chestManagerProvider);
        // RootViewModelFactory receives providers, not instances; RootFragment wraps it in a
        // ViewModelFactory at injection.
        this.rewardViewModelFactory = new RootViewModelFactory(this.jsonPreferencesProvider, dailyRewardUseCaseFactory, this.loggerProvider, this.adReactionManagerProvider);
        // The delete-account use case factory receives the logout factory, the profile updater and
        // the interstitial manager adapter.
        ChatUseCaseProvider deleteAccountUseCaseFactory = new ChatUseCaseProvider(this.profileUpdaterProvider, this.logoutUseCaseFactory, this.advertisingInterstitialManagerProvider);
        // Reward factory for the delete-account screen, built from the switch factory, the search
        // source, the setting store and the account factory.
        DeleteAccountRewardUseCaseProvider searchSettingsUseCaseFactory = new DeleteAccountRewardUseCaseProvider(this.saveSettingsUseCaseFactory, this.searchRemoteSourceProvider, this.jsonPreferencesProvider, this.searchUseCaseFactory);
        // Built per get(); the two use-case casts and the PageSelectionSource cast each throw
        // ClassCastException on a mismatched type, at view-model creation rather than here.
        this.accountViewModelFactory = () -> new DeleteAccountViewModel(this.dataSourceProvider.get(), (DeleteAccountUseCase) deleteAccountUseCaseFactory.get(), (DeleteAccountRewardUseCase) searchSettingsUseCaseFactory.get(), (PageSelectionSource) this.navigationEventsProvider.get(), this.loggerProvider.get());
        this.tabStateControllerProvider = new TabStateControllerProvider(appComponentProvider);
        this.screenChannelSourceProvider = new ScreenChannelSourceProvider(appComponentProvider);
    }

    /**
     * Fills MainActivity's @Inject fields, as Dagger's member injector would: each from its
     * provider, the view-model factory wrapping the main view-model provider.
     */
    @Override
    public final void inject(MainActivity activity) {
        // A new MainViewModel.ViewModelFactory is made on every inject; it holds the component's
        // provider, not a view model.
        activity.viewModelFactory = new MainViewModel.ViewModelFactory(this.mainViewModelFactory);
        // Scoped, so every injection gets the same LocaleController.
        activity.languageManager = this.localeControllerProvider.get();
        // This read and the adapter reads below, except the toast channel, ask the parent on each
        // injection and throw NullPointerException on null.
        activity.advertisingBannerManager = this.tokenScreenProvider.get();
        // Scoped: the same EventBus across injections of this component.
        activity.toastManager = this.toastChannelProvider.get();
        activity.pushPermissionManager = this.pushPermissionManagerProvider.get();
        activity.navigationManager = this.screenChannelSourceProvider.get();
        activity.tabManager = this.tabStateControllerProvider.get();
    }

    /**
     * The fragment gets only a factory; the DeleteAccountViewModel and its casts run only when the
     * lambda's get() is called.
     */
    @Override
    public final void inject(DeleteAccountFragment fragment) {
        fragment.viewModelFactory = new ViewModelFactory<>(this.accountViewModelFactory);
    }

    /**
     * Same pattern: the dialog's SelectLanguageViewModel is built only when the lambda's get() is
     * called.
     */
    @Override
    public final void inject(SelectLanguageDialog dialog) {
        dialog.viewModelFactory = new ViewModelFactory<>(this.languageViewModelFactory);
    }

    /**
     * RootFragment receives the view-model factory and the tab controller; MainActivity's
     * tabManager comes from the same parent getter.
     */
    @Override
    public final void inject(RootFragment fragment) {
        fragment.viewModelFactory = new ViewModelFactory<>(this.rewardViewModelFactory);
        fragment.tabStateController = this.tabStateControllerProvider.get();
    }

    /**
     * Builds a new LogoutUseCase on each call from the scoped session store and five objects
     * fetched from the parent. The first null among them throws NullPointerException before
     * construction, in the order the getters are called.
     */
    public final LogoutUseCase buildUseCase() {
        // The shared session store, the same instance the other bindings get.
        SubscriptionStore sessionRepository = this.sessionRepositoryProvider.get();
        AppComponent2 component = this.component;
        // Each getter result is null-checked right after its call, as PushManagerProvider,
        // SuspendTaskProvider, DataSourceProvider, ChatRepositoryProvider and
        // AdReactionRepositoryProvider do.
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
     * Supplies the CookieStore from the parent's getUserRepository(); like every adapter below, it
     * caches nothing, so repeated get() calls return whatever the parent returns each time.
     */
    public static final class SettingsProvider implements Provider<CookieStore> {
        public final AppComponent2 component;

        public SettingsProvider(AppComponent2 componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final CookieStore get() {
            // Dagger's checkNotNull throws NullPointerException on null, so a missing parent
            // object fails at the first get(), not at construction.
            CookieStore cookieStore = this.component.getUserRepository();
            Preconditions.checkNotNull(cookieStore);
            return cookieStore;
        }
    }

    /**
     * Read only by the cookie-jar factory (RetryMessageUseCaseProvider with 2).
     */
    public static final class UserProvider implements Provider<FlagStore> {
        public final AppComponent2 component;

        public UserProvider(AppComponent2 componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final FlagStore get() {
            // The parent's getDownloader() supplies the FlagStore; null throws
            // NullPointerException.
            FlagStore flagStore = this.component.getDownloader();
            Preconditions.checkNotNull(flagStore);
            return flagStore;
        }
    }

    /**
     * SearchRemoteSource from the parent's getSocketClient(); read by five factories in the
     * constructor.
     */
    public static final class SearchRemoteSourceProvider implements Provider<SearchRemoteSource> {
        public final AppComponent2 component;

        public SearchRemoteSourceProvider(AppComponent2 componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final SearchRemoteSource get() {
            SearchRemoteSource searchRemoteSource = this.component.getSocketClient();
            Preconditions.checkNotNull(searchRemoteSource);
            return searchRemoteSource;
        }
    }

    /**
     * The tracker from the parent's getWorkScheduler().
     */
    public static final class TenjinTrackerProvider implements Provider<TenjinTracker> {
        public final AppComponent2 component;

        public TenjinTrackerProvider(AppComponent2 componentProvider) {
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
     * UserRepository from the parent's getMessageBus(); feeds the four user and balance factories.
     */
    public static final class UserRepositoryProvider implements Provider<UserRepository> {
        public final AppComponent2 component;

        public UserRepositoryProvider(AppComponent2 componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final UserRepository get() {
            UserRepository userRepository = this.component.getMessageBus();
            Preconditions.checkNotNull(userRepository);
            return userRepository;
        }
    }

    /**
     * ReactionState from getResourceProvider(); read only by the main view-model provider.
     */
    public static final class ReactionStateProvider implements Provider<ReactionState> {
        public final AppComponent2 component;

        public ReactionStateProvider(AppComponent2 componentProvider) {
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
     * DataSource2 from getDeviceInfo(), the same getter buildUseCase calls; read by the profile,
     * logout, ManagerProvider, main and delete-account bindings.
     */
    public static final class DataSourceProvider implements Provider<DataSource2> {
        public final AppComponent2 component;

        public DataSourceProvider(AppComponent2 componentProvider) {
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
     * Logger2 from getCacheManager(); reaches ManagerProvider and the main, settings, root and
     * delete-account view-model bindings.
     */
    public static final class ConfigProvider implements Provider<Logger2> {
        public final AppComponent2 component;

        public ConfigProvider(AppComponent2 componentProvider) {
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
     * PushManager from getFileStorage(), which buildUseCase also calls directly; read by the
     * logout factory and the main view model.
     */
    public static final class PushManagerProvider implements Provider<PushManager> {
        public final AppComponent2 component;

        public PushManagerProvider(AppComponent2 componentProvider) {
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
     * SuspendTask from getSecurePrefs(); only the logout factory reads it.
     */
    public static final class SuspendTaskProvider implements Provider<SuspendTask> {
        public final AppComponent2 component;

        public SuspendTaskProvider(AppComponent2 componentProvider) {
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
     * ChatRepository from getCrashReporter(); only the logout factory reads it.
     */
    public static final class ChatRepositoryProvider implements Provider<ChatRepository> {
        public final AppComponent2 component;

        public ChatRepositoryProvider(AppComponent2 componentProvider) {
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
     * ReactionStore from getNotificationManager(); only the logout factory reads it.
     */
    public static final class AdReactionRepositoryProvider implements Provider<ReactionStore> {
        public final AppComponent2 component;

        public AdReactionRepositoryProvider(AppComponent2 componentProvider) {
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
     * TokenScreen from getImageLoader(); goes to the main view model and to MainActivity's
     * advertisingBannerManager.
     */
    public static final class BillingProvider implements Provider<TokenScreen> {
        public final AppComponent2 component;

        public BillingProvider(AppComponent2 componentProvider) {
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
     * StartUpAdManager from getGsonFactory(); read by the splash lambda and the main view model.
     */
    public static final class PushProvider implements Provider<StartUpAdManager> {
        public final AppComponent2 component;

        public PushProvider(AppComponent2 componentProvider) {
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
     * TrayAdManager from getApiService(); only the main view model reads it.
     */
    public static final class FirebaseProvider implements Provider<TrayAdManager> {
        public final AppComponent2 component;

        public FirebaseProvider(AppComponent2 componentProvider) {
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
     * DailyRewardController from getVideoPlayer(); read by the startup manager lambda and
     * UserSettingsUseCaseProvider.
     */
    public static final class DailyRewardControllerProvider implements Provider<DailyRewardController> {
        public final AppComponent2 component;

        public DailyRewardControllerProvider(AppComponent2 componentProvider) {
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
     * AgreementRepository from getAuthRepository(); read by the startup manager and the main view
     * model.
     */
    public static final class LocationProvider implements Provider<AgreementRepository> {
        public final AppComponent2 component;

        public LocationProvider(AppComponent2 componentProvider) {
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
     * ConfirmEmailRepository from getLogger(); only the main view model reads it.
     */
    public static final class ResourceProvider implements Provider<ConfirmEmailRepository> {
        public final AppComponent2 component;

        public ResourceProvider(AppComponent2 componentProvider) {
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
     * PushPermissionManager from getEventBus(); read by the main view model and MainActivity.
     */
    public static final class NetworkStateProvider implements Provider<PushPermissionManager> {
        public final AppComponent2 component;

        public NetworkStateProvider(AppComponent2 componentProvider) {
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
     * ProfileUpdater from getPreferenceStore(); read by the session and delete-account use case
     * factories.
     */
    public static final class ProfileUpdaterProvider implements Provider<ProfileUpdater> {
        public final AppComponent2 component;

        public ProfileUpdaterProvider(AppComponent2 componentProvider) {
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
     * ChestManager from getPermissionHelper(); read by the session factory and
     * UserSettingsUseCaseProvider.
     */
    public static final class ChestManagerProvider implements Provider<ChestManager> {
        public final AppComponent2 component;

        public ChestManagerProvider(AppComponent2 componentProvider) {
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
     * PushScheduler from getBillingManager(); only ManagerProvider reads it.
     */
    public static final class ChatProvider implements Provider<PushScheduler> {
        public final AppComponent2 component;

        public ChatProvider(AppComponent2 componentProvider) {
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
     * AdvertisingInterstitialManager from getRetrofitFactory(); read by the splash lambda and the
     * delete-account use case factory.
     */
    public static final class InterstitialManagerProvider implements Provider<AdvertisingInterstitialManager> {
        public final AppComponent2 component;

        public InterstitialManagerProvider(AppComponent2 componentProvider) {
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
     * AdManager from getDatabase(); only the splash lambda reads it.
     */
    public static final class AdsProvider implements Provider<AdManager> {
        public final AppComponent2 component;

        public AdsProvider(AppComponent2 componentProvider) {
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
     * AdReactionManager from getConfigProvider(); read by the main view model and
     * RootViewModelFactory.
     */
    public static final class SessionProvider implements Provider<AdReactionManager> {
        public final AppComponent2 component;

        public SessionProvider(AppComponent2 componentProvider) {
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
     * EventRepository from getEncryptionHelper(); only the event factory reads it.
     */
    public static final class EventRepositoryProvider implements Provider<EventRepository> {
        public final AppComponent2 component;

        public EventRepositoryProvider(AppComponent2 componentProvider) {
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
     * PulledMessageDeleter from getLocationProvider(); only the event factory reads it.
     */
    public static final class PulledMessageDeleterProvider implements Provider<PulledMessageDeleter> {
        public final AppComponent2 component;

        public PulledMessageDeleterProvider(AppComponent2 componentProvider) {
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
     * Initializable from getMediaStore(); only the main view model reads it.
     */
    public static final class MatchProvider implements Provider<Initializable> {
        public final AppComponent2 component;

        public MatchProvider(AppComponent2 componentProvider) {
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
     * DeepLinkParser from getSessionManager(); only the main view model reads it.
     */
    public static final class PresenceProvider implements Provider<DeepLinkParser> {
        public final AppComponent2 component;

        public PresenceProvider(AppComponent2 componentProvider) {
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
     * SuspendStringHandler from getPaymentClient(); only the main view model reads it.
     */
    public static final class NotificationProvider implements Provider<SuspendStringHandler> {
        public final AppComponent2 component;

        public NotificationProvider(AppComponent2 componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final SuspendStringHandler get() {
            SuspendStringHandler suspendStringHandler = this.component.getPaymentClient();
            Preconditions.checkNotNull(suspendStringHandler);
            return suspendStringHandler;
        }
    }

    /**
     * Only MainActivity and RootFragment receive this provider, through inject.
     */
    public static final class TabStateControllerProvider implements Provider<TabStateController> {
        public final AppComponent2 component;

        public TabStateControllerProvider(AppComponent2 componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final TabStateController get() {
            // TabStateController from getAnalyticsService(), fetched again at each injection.
            TabStateController tabStateController = this.component.getAnalyticsService();
            Preconditions.checkNotNull(tabStateController);
            return tabStateController;
        }
    }

    /**
     * Only MainActivity receives this provider, through inject.
     */
    public static final class ScreenChannelSourceProvider implements Provider<ScreenChannelSource> {
        public final AppComponent2 component;

        public ScreenChannelSourceProvider(AppComponent2 componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final ScreenChannelSource get() {
            // ScreenChannelSource from getNetworkMonitor(); a null result throws
            // NullPointerException during MainActivity injection.
            ScreenChannelSource screenChannelSource = this.component.getNetworkMonitor();
            Preconditions.checkNotNull(screenChannelSource);
            return screenChannelSource;
        }
    }
}
