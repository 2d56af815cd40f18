/*
 * Builds the search feature's dependency graph from one SearchDependencies object and injects it
 * into the settings, search-profile, search and send-message screens. The constructor first
 * creates nested adapter providers, each reading one value from the component on every get and
 * rejecting null through Preconditions.checkNotNull, then feeds them into composite use cases and
 * view-model factories kept in final fields. The settings, profile and send-message factories are
 * single instances wrapped by InstanceFactory, so every injection shares them, while the search
 * screen gets a new ViewModelFactory around the shared searchViewModelProvider on each injection.
 */
package app.search.di;

import app.analytics.Logger2;
import app.analytics2.AnalyticsTrackerFactory;
import analytics2.AppsflyerTrackerProvider;
import adreaction.AdReactionManager;
import app.api.SearchRemoteSource;
import app.domain.contracts.ItemListProvider;
import app.domain.contracts.ProfileTextBuilder;
import app.di8.ConfirmEmailRepository;
import app.email.ConfirmEmailProvider;
import app.loadmore.LoadMoreFactory;
import app.loadmore.LoadMoreSource;
import app.navigation5.ProfileNavigator;
import app.profile.mapper.ProfileMapper;
import app.profile.state.ProfileChangesRepository;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import app.reaction.ReactionState;
import app.reward.viewmodel.RewardViewModelFactory;
import app.search.compose.SearchPresenterProvider;
import app.search.compose.SearchViewModelProvider;
import app.search2.ProfileSearchRepository;
import app.settings.SettingsStore;
import app.state.DataSource2;
import app.usecase.ProfileUseCase;
import app.usecase.SearchUseCase;
import app.usecase.SettingsUseCase;
import dagger.internal.Preconditions;
import app.analytics4.TenjinTracker;
import app.domain.contracts.UserRepository;
import app.hot.di.ProfileListSource;
import viewmodel.factory.ViewModelFactory;

import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.TrayAdDataSourceFactory;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileDependencies;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileViewModel;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileViewModelFactory;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageDialog;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageViewModel2;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageViewModelFactory;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsDependencies;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsViewModel;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsViewModelFactory;

/**
 * Search feature component: wires the providers and injects the search screens.
 */
public final class SearchComponentImpl implements StateStore {

    /**
     * The only upstream source: every nested provider and the two direct lookups in
     * injectSearchProfile read from it.
     */
    public final SearchDependencies component;
    public final SessionProvider sessionProvider;
    public final ResourceProvider resourceProvider;
    public final PreferencesProvider preferencesProvider;
    public final ErrorMapperProvider errorMapperProvider;
    public final ConnectivityProvider connectivityProvider;
    public final ProfileDataProvider profileDataProvider;
    public final ProfileCacheProvider profileCacheProvider;
    public final ProfileRepositoryProvider profileRepositoryProvider;
    /**
     * Field names and contents differ: chatRepositoryProvider holds the ImageLoaderProvider that
     * yields DataSource2, and settingsRepositoryProvider holds the ChatRepositoryProvider that
     * yields Logger2.
     */
    public final ImageLoaderProvider chatRepositoryProvider;
    public final ChatRepositoryProvider settingsRepositoryProvider;
    /**
     * These five fields hold composite objects (SearchUseCase, AnalyticsTrackerFactory,
     * SearchPresenterProvider, ProfileUseCase, ConfirmEmailProvider) built in the constructor from
     * the nested providers, whatever their names say.
     */
    public final SearchUseCase configProvider;
    public final AnalyticsTrackerFactory imageLoaderProvider;
    public final SearchPresenterProvider analyticsProvider;
    public final ProfileUseCase chatProvider;
    public final ConfirmEmailProvider sendMessageRepositoryProvider;
    public final SearchViewModelProvider searchViewModelProvider;
    /**
     * Each of these three is an InstanceFactory around one view-model factory created in the
     * constructor, so get returns that same instance every time.
     */
    public final Factory settingsViewModelProvider;
    public final Factory profileViewModelProvider;
    public final Factory sendMessageViewModelProvider;
    /**
     * RewardViewModelFactory built from the session and resource providers; it is the first
     * argument to searchViewModelProvider.
     */
    public final RewardViewModelFactory cacheFactory;

    /**
     * Steps run in dependency order: each provider is constructed before any composite that
     * receives it, since a final field or local cannot be read before it is assigned.
     */
    public SearchComponentImpl(SearchDependencies component) {
        this.component = component;
        sessionProvider = new SessionProvider(component);
        resourceProvider = new ResourceProvider(component);
        // cacheFactory takes sessionProvider and resourceProvider, so both must be assigned just
        // before it.
        cacheFactory = new RewardViewModelFactory(sessionProvider, resourceProvider, 1);
        preferencesProvider = new PreferencesProvider(component);
        // apiProvider stays local because only the search use case and chatProvider below consume
        // it.
        ApiProvider apiProvider = new ApiProvider(component);
        errorMapperProvider = new ErrorMapperProvider(component);
        connectivityProvider = new ConnectivityProvider(component);
        configProvider = new SearchUseCase(
            preferencesProvider,
            apiProvider,
            errorMapperProvider,
            connectivityProvider
        );
        profileDataProvider = new ProfileDataProvider(component);
        chatProvider = new ProfileUseCase(apiProvider, 0);
        // A local ConfigProvider, yielding ProfileListSource, that only the
        // AnalyticsTrackerFactory stored in imageLoaderProvider uses.
        ConfigProvider profilesSourceProvider = new ConfigProvider(component);
        imageLoaderProvider = new AnalyticsTrackerFactory(profilesSourceProvider, 2);
        AnalyticsProvider analyticsSource = new AnalyticsProvider(component);
        // profileCacheProvider has to exist before the SearchPresenterProvider on the next step,
        // which combines it with the ProfileMapper source.
        profileCacheProvider = new ProfileCacheProvider(component);
        analyticsProvider = new SearchPresenterProvider(analyticsSource, profileCacheProvider);
        profileRepositoryProvider = new ProfileRepositoryProvider(component);
        chatRepositoryProvider = new ImageLoaderProvider(component);
        // loadMoreSource combines the resource, error-mapper, DataSource2 and session providers
        // and is reachable only through loadMoreSupplier.
        LoadMoreSource loadMoreSource = new LoadMoreSource(
            resourceProvider,
            errorMapperProvider,
            chatRepositoryProvider,
            sessionProvider
        );
        // Wrapped with InstanceFactory.create before it is handed to the search view-model provider.
        Factory loadMoreSupplier = InstanceFactory.create(new LoadMoreFactory(loadMoreSource));
        // settingsRepositoryProvider must be assigned before the ConfirmEmailProvider on the next
        // step, which wraps it.
        settingsRepositoryProvider = new ChatRepositoryProvider(component);
        // This ConfirmEmailProvider is later passed to searchViewModelProvider; the same Logger2
        // provider it wraps also reaches the profile and settings dependencies.
        sendMessageRepositoryProvider = new ConfirmEmailProvider(settingsRepositoryProvider, 1);
        // Fourteen providers are passed positionally, so this order must match
        // SearchViewModelProvider's constructor parameter by parameter.
        searchViewModelProvider = new SearchViewModelProvider(
            cacheFactory,
            configProvider,
            profileDataProvider,
            chatProvider,
            sessionProvider,
            connectivityProvider,
            imageLoaderProvider,
            errorMapperProvider,
            analyticsProvider,
            profileRepositoryProvider,
            resourceProvider,
            chatRepositoryProvider,
            sendMessageRepositoryProvider,
            loadMoreSupplier
        );
        // settingsProvider (yielding ItemListProvider) exists only to build the
        // AppsflyerTrackerProvider that the settings dependencies receive.
        SettingsProvider settingsProvider = new SettingsProvider(component);
        AppsflyerTrackerProvider appsflyerTrackerProvider = new AppsflyerTrackerProvider(settingsProvider, 1);
        // The TrayAdDataSourceFactory (kind 2: the search profile event tracker) is created inline
        // here and handed to nothing else.
        profileViewModelProvider = InstanceFactory.create(new SearchProfileViewModelFactory(
            new SearchProfileDependencies(
                profileDataProvider,
                sessionProvider,
                profileCacheProvider,
                connectivityProvider,
                new TrayAdDataSourceFactory(
                    settingsRepositoryProvider,
                    2
                ),
                resourceProvider,
                errorMapperProvider
            )
        ));
        // SendMessageViewModelFactory takes no dependencies from this graph, and its wrapper
        // returns the same instance to every dialog.
        sendMessageViewModelProvider = InstanceFactory.create(new SendMessageViewModelFactory());
        // Only the settings use case uses LocalStoreProvider and RemoteStoreProvider, so fresh
        // ones are built inline rather than kept as fields.
        settingsViewModelProvider = InstanceFactory.create(new SettingsViewModelFactory(
            new SettingsDependencies(
                appsflyerTrackerProvider,
                sessionProvider,
                new SettingsUseCase(
                    sessionProvider,
                    preferencesProvider,
                    new LocalStoreProvider(component),
                    new RemoteStoreProvider(component)
                ),
                settingsRepositoryProvider,
                errorMapperProvider
            )
        ));
    }

    @Override
    public void injectSettings(SettingsFragment fragment) {
        // Every settings fragment gets the one SettingsViewModelFactory created in the
        // constructor, cast to the fragment field's type.
        fragment.viewModelFactory = (SettingsViewModel.Factory.SettingsViewModelFactory) settingsViewModelProvider.get();
    }

    @Override
    public void injectSearchProfile(SearchProfileFragment fragment) {
        fragment.viewModelFactory = (SearchProfileViewModel.SearchProfileViewModelFactory.SearchProfileViewModelFactoryProvider) profileViewModelProvider.get();
        // Both values come straight from the component rather than through the matching providers;
        // fields are set one at a time, so a null navigator throws after profileTextBuilder is
        // already assigned.
        ProfileTextBuilder profileTextBuilder = component.profileTextBuilder();
        Preconditions.checkNotNull(profileTextBuilder);
        fragment.profileTextBuilder = profileTextBuilder;
        ProfileNavigator profileNavigator = component.profileNavigator();
        Preconditions.checkNotNull(profileNavigator);
        fragment.profileNavigator = profileNavigator;
    }

    @Override
    public void injectSearch(SearchFragment fragment) {
        // Each search fragment receives a new ViewModelFactory, but all of them wrap the same
        // searchViewModelProvider.
        fragment.viewModelFactory = new ViewModelFactory<>(searchViewModelProvider);
    }

    @Override
    public void injectSendMessage(SendMessageDialog dialog) {
        // The dialog's entryPoint is the shared SendMessageViewModelFactory from the constructor,
        // cast to the type the dialog declares.
        dialog.entryPoint = (SendMessageViewModel2.SendMessageViewModelFactory.SendMessageViewModelFactoryCreator) sendMessageViewModelProvider.get();
    }

    //region Session Provider

    public static final class SessionProvider implements Provider {

        /**
         * The component is stored instead of the value, so the settings store is fetched lazily
         * when get runs, not when the provider is built.
         */
        public final SearchDependencies component;

        public SessionProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Feeds the cache factory, load-more source, search view model, profile and settings
            // dependencies, and the settings use case; a null SettingsStore throws
            // NullPointerException instead of being returned.
            SettingsStore settingsStore = component.settingsStore();
            Preconditions.checkNotNull(settingsStore);
            return settingsStore;
        }

    }

    //endregion Session Provider

    //region Resource Provider

    public static final class ResourceProvider implements Provider {

        public final SearchDependencies component;

        public ResourceProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Supplies the ProfileSearchRepository to the cache factory, load-more source, search
            // view model and profile dependencies.
            ProfileSearchRepository profileSearchRepository = component.profileSearchRepository();
            Preconditions.checkNotNull(profileSearchRepository);
            return profileSearchRepository;
        }

    }

    //endregion Resource Provider

    //region Preferences Provider

    public static final class PreferencesProvider implements Provider {

        public final SearchDependencies component;

        public PreferencesProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Supplies the SearchRemoteSource to both the search use case and the settings use
            // case.
            SearchRemoteSource searchRemoteSource = component.searchRemoteSource();
            Preconditions.checkNotNull(searchRemoteSource);
            return searchRemoteSource;
        }

    }

    //endregion Preferences Provider

    //region API Provider

    public static final class ApiProvider implements Provider {

        public final SearchDependencies component;

        public ApiProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Supplies the ProfileChangesRepository consumed by the search use case and by
            // chatProvider.
            ProfileChangesRepository profileChangesRepository = component.profileChangesRepository();
            Preconditions.checkNotNull(profileChangesRepository);
            return profileChangesRepository;
        }

    }

    //endregion API Provider

    //region Error Mapper Provider

    public static final class ErrorMapperProvider implements Provider {

        public final SearchDependencies component;

        public ErrorMapperProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Yields the AdReactionManager used by the search use case, load-more source, search
            // view model and both screen dependencies.
            AdReactionManager adReactionManager = component.adReactionManager();
            Preconditions.checkNotNull(adReactionManager);
            return adReactionManager;
        }

    }

    //endregion Error Mapper Provider

    //region Connectivity Provider

    public static final class ConnectivityProvider implements Provider {

        public final SearchDependencies component;

        public ConnectivityProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Yields the ReactionState for the search use case, search view model and profile
            // dependencies.
            ReactionState reactionState = component.reactionState();
            Preconditions.checkNotNull(reactionState);
            return reactionState;
        }

    }

    //endregion Connectivity Provider

    //region Profile Data Provider

    public static final class ProfileDataProvider implements Provider {

        public final SearchDependencies component;

        public ProfileDataProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Yields the component's ProfileNavigator for the search view model and profile
            // dependencies; injectSearchProfile calls the same accessor directly.
            ProfileNavigator profileNavigator = component.profileNavigator();
            Preconditions.checkNotNull(profileNavigator);
            return profileNavigator;
        }

    }

    //endregion Profile Data Provider

    //region Config Provider

    public static final class ConfigProvider implements Provider {

        public final SearchDependencies component;

        public ConfigProvider(SearchDependencies component) {
            this.component = component;
        }

        /**
         * Returns the component's ProfileListSource, looked up again on every call.
         */
        @Override
        public final Object get() {
            ProfileListSource profilesSource = component.profilesSource();
            // A null ProfileListSource fails here, when the provider is resolved, not when this
            // component is constructed.
            Preconditions.checkNotNull(profilesSource);
            return profilesSource;
        }

    }

    //endregion Config Provider

    //region Analytics Provider

    public static final class AnalyticsProvider implements Provider {

        public final SearchDependencies component;

        public AnalyticsProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Yields the ProfileMapper paired with profileCacheProvider in the
            // SearchPresenterProvider.
            ProfileMapper profileMapper = component.profileMapper();
            Preconditions.checkNotNull(profileMapper);
            return profileMapper;
        }

    }

    //endregion Analytics Provider

    //region Profile Cache Provider

    public static final class ProfileCacheProvider implements Provider {

        public final SearchDependencies component;

        public ProfileCacheProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Yields the ProfileTextBuilder for the search presenter provider and profile
            // dependencies; injectSearchProfile reads the same accessor itself.
            ProfileTextBuilder profileTextBuilder = component.profileTextBuilder();
            Preconditions.checkNotNull(profileTextBuilder);
            return profileTextBuilder;
        }

    }

    //endregion Profile Cache Provider

    //region Profile Repository Provider

    public static final class ProfileRepositoryProvider implements Provider {

        public final SearchDependencies component;

        public ProfileRepositoryProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Yields the ConfirmEmailRepository, which only the search view model provider
            // receives.
            ConfirmEmailRepository confirmEmailRepository = component.confirmEmailRepository();
            Preconditions.checkNotNull(confirmEmailRepository);
            return confirmEmailRepository;
        }

    }

    //endregion Profile Repository Provider

    //region Image Loader Provider

    public static final class ImageLoaderProvider implements Provider {

        public final SearchDependencies component;

        public ImageLoaderProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Yields the DataSource2 used by the load-more source and the search view model
            // provider.
            DataSource2 dataSource2 = component.dataSource2();
            Preconditions.checkNotNull(dataSource2);
            return dataSource2;
        }

    }

    //endregion Image Loader Provider

    //region Chat Repository Provider

    public static final class ChatRepositoryProvider implements Provider {

        public final SearchDependencies component;

        public ChatRepositoryProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Yields the Logger2 behind sendMessageRepositoryProvider, the TrayAdDataSourceFactory
            // and the settings dependencies.
            Logger2 logger2 = component.logger2();
            Preconditions.checkNotNull(logger2);
            return logger2;
        }

    }

    //endregion Chat Repository Provider

    //region Settings Provider

    public static final class SettingsProvider implements Provider {

        public final SearchDependencies component;

        public SettingsProvider(SearchDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Yields the ItemListProvider that only the AppsflyerTrackerProvider wraps.
            ItemListProvider itemListProvider = component.itemListProvider();
            Preconditions.checkNotNull(itemListProvider);
            return itemListProvider;
        }

    }

    //endregion Settings Provider

    //region Local Store Provider

    public static final class LocalStoreProvider implements Provider {

        public final SearchDependencies component;

        public LocalStoreProvider(SearchDependencies component) {
            this.component = component;
        }

        /**
         * Returns the component's UserRepository, looked up again on every call.
         */
        @Override
        public final Object get() {
            UserRepository userEditService = component.userEditService();
            // A null UserRepository throws here when the settings use case resolves it, not at
            // construction.
            Preconditions.checkNotNull(userEditService);
            return userEditService;
        }

    }

    //endregion Local Store Provider

    //region Remote Store Provider

    public static final class RemoteStoreProvider implements Provider {

        public final SearchDependencies component;

        public RemoteStoreProvider(SearchDependencies component) {
            this.component = component;
        }

        /**
         * Returns the component's TenjinTracker, looked up again on every call.
         */
        @Override
        public final Object get() {
            TenjinTracker appConfigProvider = component.appConfigProvider();
            // A null TenjinTracker likewise throws whenever this provider is resolved, not when
            // the component is built.
            Preconditions.checkNotNull(appConfigProvider);
            return appConfigProvider;
        }

    }

    //endregion Remote Store Provider

}
