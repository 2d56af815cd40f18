/*
 * Builds the object graph behind the profile and photo album screens from one
 * contract.ProfileComponent and injects their fragments. The constructor wraps component getters
 * in small nested providers, combines them through helper providers into ProfileDependencies and
 * PhotoAlbumDependencies, and wraps each screen's view-model factory in an InstanceFactory once.
 * The inject methods then hand each fragment that stored factory plus a text builder read straight
 * from the component. Nothing in this class caches component results, so each lookup through these
 * nested providers goes back to the component.
 */
package profile.di;

import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.AdDataSourceFactory;
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.TrayAdDataSourceFactory;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumDependencies;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumViewModel;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumViewModelFactory;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileDependencies;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel;
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModelFactory;

import app.api.SearchNavigation;
import app.api.SearchRemoteSource;
import app.analytics.Logger2;
import app.core.MoneyAndLikeProvider;
import app.core.SwitchProvider;
import app.domain.contracts.ItemListProvider;
import app.domain.contracts.ProfileTextBuilder;
import app.payment.costs.PaidActionCostProvider;
import app.profile.state.ProfileChangesRepository;
import app.settings.SettingsStore;
import app.state.DataSource2;
import app.usecase2.ProfilePhotoSourceProvider;
import app.hot.di.ProfileRepositoryProvider;
import app.usecase2.ProfileSourceProvider;
import app.usecase2.SubscriptionSourceProvider;
import app.usecase2.UseCaseProvider;
import contract.OnSelectListener;
import contract.CountLabel;
import contract.CountRepository;
import contract.ProfileListSource;
import contract.ProfileUpdater;
import contract.UriBuilder;
import contract.UriResolver;
import navigation.SearchRepository;

import dagger.internal.Provider;

public final class ProfileDiComponentImpl implements ProfileDiComponent {
    /**
     * Kept after construction because both inject methods read getNetworkClient from it directly
     * rather than through a provider.
     */
    public final contract.ProfileComponent component;
    /**
     * Typed as the raw Dagger Factory, so each inject method has to cast what get() returns to the
     * fragment's factory type.
     */
    public final dagger.internal.Factory profileViewModelProvider;
    public final dagger.internal.Factory photoAlbumViewModelProvider;
    /**
     * The five provider fields below are exactly the ones passed to both ProfileDependencies and
     * PhotoAlbumDependencies; every other provider exists only as a constructor local.
     */
    public final ContextProvider contextProvider;
    public final UserProfileProvider userProfileProvider;
    /**
     * Despite its name this holds a PhotoRepositoryProvider, which supplies the SearchNavigation
     * from getPreferences to both screens.
     */
    public final PhotoRepositoryProvider chatProvider;
    public final UseCaseProvider profileUseCaseProvider;
    public final ProfileRepositoryProvider profileRepositoryProvider;

    /**
     * Every nested provider here works the same way: get() calls one component getter, passes the
     * result to Preconditions.checkNotNullFromComponent and returns it. Nothing is stored, so each get() calls the getter again.
     * Getter names and returned types do not line up, so match on the type when rewiring.
     */
    public static final class AlbumProvider implements Provider {
        public final contract.ProfileComponent component;

        public AlbumProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // This OnSelectListener feeds MoneyAndLikeProvider and ProfilePhotoSourceProvider and
            // also goes straight into ProfileDependencies.
            OnSelectListener placementTracker = this.component.getDatabase();
            dagger.internal.Preconditions.checkNotNullFromComponent(placementTracker);
            return placementTracker;
        }
    }

    public static final class ChatProvider implements Provider {
        public final contract.ProfileComponent component;

        public ChatProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            ItemListProvider itemListProvider = this.component.getRouter();
            dagger.internal.Preconditions.checkNotNullFromComponent(itemListProvider);
            return itemListProvider;
        }
    }

    public static final class ChatRepositoryProvider implements Provider {
        public final contract.ProfileComponent component;

        public ChatRepositoryProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // The inject methods call the same getNetworkClient directly; this provider is the
            // route by which ProfileDependencies receives it.
            ProfileTextBuilder profileTextBuilder = this.component.getNetworkClient();
            dagger.internal.Preconditions.checkNotNullFromComponent(profileTextBuilder);
            return profileTextBuilder;
        }
    }

    public static final class ContextProvider implements Provider {
        public final contract.ProfileComponent component;

        public ContextProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // This Logger2 reaches both screens through the contextProvider field.
            Logger2 context = this.component.getAnalytics();
            dagger.internal.Preconditions.checkNotNullFromComponent(context);
            return context;
        }
    }

    public static final class MediaProvider implements Provider {
        public final contract.ProfileComponent component;

        public MediaProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // Consumed by MoneyAndLikeProvider, ProfilePhotoSourceProvider,
            // ProfileRepositoryProvider and directly by ProfileDependencies.
            CountRepository reactionStoreAdapter = this.component.getLocationProvider();
            dagger.internal.Preconditions.checkNotNullFromComponent(reactionStoreAdapter);
            return reactionStoreAdapter;
        }
    }

    public static final class MatchProvider implements Provider {
        public final contract.ProfileComponent component;

        public MatchProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // Its only consumer is SwitchProvider, which feeds ProfileDependencies.
            UriBuilder fileUriResolver = this.component.getPhotoRepository();
            dagger.internal.Preconditions.checkNotNullFromComponent(fileUriResolver);
            return fileUriResolver;
        }
    }

    public static final class PhotoDataProvider implements Provider {
        public final contract.ProfileComponent component;

        public PhotoDataProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            CountLabel config = this.component.getConfig();
            dagger.internal.Preconditions.checkNotNullFromComponent(config);
            return config;
        }
    }

    public static final class PhotoRepositoryProvider implements Provider {
        public final contract.ProfileComponent component;

        public PhotoRepositoryProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // Shared by both dependency bundles through the chatProvider field.
            SearchNavigation preferences = this.component.getPreferences();
            dagger.internal.Preconditions.checkNotNullFromComponent(preferences);
            return preferences;
        }
    }

    public static final class PreferencesProvider implements Provider {
        public final contract.ProfileComponent component;

        public PreferencesProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // Only ProfileDependencies uses this DataSource2, as its last argument.
            DataSource2 cacheStore = this.component.getCacheStore();
            dagger.internal.Preconditions.checkNotNullFromComponent(cacheStore);
            return cacheStore;
        }
    }

    public static final class ProfileDataProvider implements Provider {
        public final contract.ProfileComponent component;

        public ProfileDataProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            ProfileUpdater logger = this.component.getLogger();
            dagger.internal.Preconditions.checkNotNullFromComponent(logger);
            return logger;
        }
    }

    public static final class ProfileDetailProvider implements Provider {
        public final contract.ProfileComponent component;

        public ProfileDetailProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // Only ProfilePhotoSourceProvider consumes this SearchRepository.
            SearchRepository formValidator = this.component.getFormValidator();
            dagger.internal.Preconditions.checkNotNullFromComponent(formValidator);
            return formValidator;
        }
    }

    public static final class ProfileProvider implements Provider {
        public final contract.ProfileComponent component;

        public ProfileProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // Only ProfileSourceProvider consumes this UriResolver, paired with the
            // SearchRemoteSource from SettingsProvider.
            UriResolver settingsRepository = this.component.getSettingsRepository();
            dagger.internal.Preconditions.checkNotNullFromComponent(settingsRepository);
            return settingsRepository;
        }
    }

    public static final class ProfileSettingsProvider implements Provider {
        public final contract.ProfileComponent component;

        public ProfileSettingsProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // Reaches both screens via the UseCaseProvider stored as profileUseCaseProvider.
            PaidActionCostProvider dispatchers = this.component.getDispatchers();
            dagger.internal.Preconditions.checkNotNullFromComponent(dispatchers);
            return dispatchers;
        }
    }

    public static final class ProfileStoreProvider implements Provider {
        public final contract.ProfileComponent component;

        public ProfileStoreProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // Shared by MoneyAndLikeProvider, ProfilePhotoSourceProvider and AdDataSourceFactory,
            // all of which feed ProfileDependencies only.
            ProfileChangesRepository clock = this.component.getClock();
            dagger.internal.Preconditions.checkNotNullFromComponent(clock);
            return clock;
        }
    }

    public static final class SettingsProvider implements Provider {
        public final contract.ProfileComponent component;

        public SettingsProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // Consumed by ProfileSourceProvider, TrayAdDataSourceFactory and MoneyAndLikeProvider;
            // none of these reach the album screen.
            SearchRemoteSource notifier = this.component.getNotifier();
            dagger.internal.Preconditions.checkNotNullFromComponent(notifier);
            return notifier;
        }
    }

    public static final class SubscriptionProvider implements Provider {
        public final contract.ProfileComponent component;

        public SubscriptionProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // Only SubscriptionSourceProvider wraps this ProfileListSource.
            ProfileListSource mediaRepository = this.component.getMediaRepository();
            dagger.internal.Preconditions.checkNotNullFromComponent(mediaRepository);
            return mediaRepository;
        }
    }

    public static final class UserProfileProvider implements Provider {
        public final contract.ProfileComponent component;

        public UserProfileProvider(contract.ProfileComponent profileComponent) {
            this.component = profileComponent;
        }

        @Override
        public final Object get() {
            // This SettingsStore reaches both screens through userProfileProvider.
            SettingsStore authRepository = this.component.getAuthRepository();
            dagger.internal.Preconditions.checkNotNullFromComponent(authRepository);
            return authRepository;
        }
    }

    public ProfileDiComponentImpl(contract.ProfileComponent profileComponent) {
        this.component = profileComponent;
        // Each nested provider is created before the first line that takes it; handing one
        // provider object to several consumers does not share results, since its get() re-reads
        // the component every time.
        SettingsProvider settingsProvider = new SettingsProvider(profileComponent);
        ProfileProvider profileProvider = new ProfileProvider(profileComponent);
        ProfileSourceProvider profileSourceProvider = new ProfileSourceProvider(settingsProvider, profileProvider);
        this.contextProvider = new ContextProvider(profileComponent);
        this.userProfileProvider = new UserProfileProvider(profileComponent);
        TrayAdDataSourceFactory interstitialLocalDataSource = new TrayAdDataSourceFactory(settingsProvider, 1);
        ProfileStoreProvider profileStoreProvider = new ProfileStoreProvider(profileComponent);
        AlbumProvider albumProvider = new AlbumProvider(profileComponent);
        MediaProvider mediaProvider = new MediaProvider(profileComponent);
        MoneyAndLikeProvider moneyAndLikeProvider = new MoneyAndLikeProvider(settingsProvider, profileStoreProvider, albumProvider, mediaProvider, 1);
        this.chatProvider = new PhotoRepositoryProvider(profileComponent);
        ProfileDetailProvider profileDetailProvider = new ProfileDetailProvider(profileComponent);
        ProfilePhotoSourceProvider profilePhotoSourceProvider = new ProfilePhotoSourceProvider(profileDetailProvider, profileStoreProvider, albumProvider, mediaProvider);
        AdDataSourceFactory chatLocalDataSource = new AdDataSourceFactory(profileStoreProvider, 1);
        ChatRepositoryProvider chatRepositoryProvider = new ChatRepositoryProvider(profileComponent);
        SubscriptionProvider subscriptionProvider = new SubscriptionProvider(profileComponent);
        SubscriptionSourceProvider subscriptionSourceProvider = new SubscriptionSourceProvider(subscriptionProvider, 0);
        // ProfileRepositoryProvider wraps mediaProvider and goes into both bundles, so the
        // CountRepository from getLocationProvider also reaches the album screen through it.
        this.profileRepositoryProvider = new ProfileRepositoryProvider(mediaProvider, 0);
        MatchProvider matchProvider = new MatchProvider(profileComponent);
        SwitchProvider switchProvider = new SwitchProvider(matchProvider, 1);
        ProfileSettingsProvider profileSettingsProvider = new ProfileSettingsProvider(profileComponent);
        this.profileUseCaseProvider = new UseCaseProvider(profileSettingsProvider, 0);
        PreferencesProvider preferencesProvider = new PreferencesProvider(profileComponent);
        // This constructor only wires providers together: the nested providers' constructors just
        // store the component, so their getters run only on later get() calls.
        ProfileDependencies profileDependencies = new ProfileDependencies(interstitialLocalDataSource, moneyAndLikeProvider, chatProvider, profilePhotoSourceProvider, chatLocalDataSource, userProfileProvider, chatRepositoryProvider, albumProvider, mediaProvider, contextProvider, subscriptionSourceProvider, profileRepositoryProvider, switchProvider, profileSourceProvider, profileUseCaseProvider, preferencesProvider);
        // InstanceFactory.create wraps the already built factory, so one ProfileViewModelFactory
        // exists per component instance and every ProfileFragment injected here receives that same
        // object.
        this.profileViewModelProvider = dagger.internal.InstanceFactory.create(new ProfileViewModelFactory(profileDependencies));
        PhotoAlbumDependencies photoAlbumDependencies = new PhotoAlbumDependencies(chatProvider, profileRepositoryProvider, userProfileProvider, contextProvider, profileUseCaseProvider);
        this.photoAlbumViewModelProvider = dagger.internal.InstanceFactory.create(new PhotoAlbumViewModelFactory(photoAlbumDependencies));
    }

    @Override
    public final void inject(PhotoAlbumFragment photoAlbumFragment) {
        // The cast succeeds only if PhotoAlbumViewModelFactory is a ViewModelFactoryCreator;
        // otherwise injection throws ClassCastException.
        photoAlbumFragment.factory = (PhotoAlbumViewModel.Factory.ViewModelFactoryCreator) this.photoAlbumViewModelProvider.get();
        // Fetched from the component on every injection; checkNotNullFromComponent throws
        // NullPointerException on null, leaving the fragment with its factory already set but no
        // imageManager.
        ProfileTextBuilder networkClient = this.component.getNetworkClient();
        dagger.internal.Preconditions.checkNotNullFromComponent(networkClient);
        photoAlbumFragment.imageManager = networkClient;
    }

    @Override
    public final void inject(ProfileFragment profileFragment) {
        // Same pattern as the album screen: the shared factory is cast to the assisted factory
        // type, then the text builder is read and null-checked, so a null builder fails after
        // viewModelFactory is already assigned.
        profileFragment.viewModelFactory = (ProfileViewModel.ViewModelFactory.AssistedFactory) this.profileViewModelProvider.get();
        ProfileTextBuilder networkClient = this.component.getNetworkClient();
        dagger.internal.Preconditions.checkNotNullFromComponent(networkClient);
        profileFragment.profileTextBuilder = networkClient;
    }
}
