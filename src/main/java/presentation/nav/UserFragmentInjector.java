/*
 * Builds the user-profile screens' view-model providers once from a UserFeatureDependencies and
 * assigns them to each fragment passed to a show method. The constructor wraps the needed getters
 * of that object in nested Provider classes. It composes them into shared holders
 * (userUseCaseDependencies, userSettingsStore) and then per-screen view-model providers, all
 * stored in final fields. Show methods only read those fields: some wrap a provider in a fresh
 * ViewModelFactory, others cast the object held by a ProviderSupplier to the fragment's
 * assisted-factory type. The nested providers call the dependency object inside get(), so nothing
 * is fetched until a factory asks.
 */
package presentation.nav;

import age.AgeViewModelProvider;
import albummenu.PhotoAlbumMenuProvider;
import app.analytics.Logger2;
import app.daily.DailyRewardController;
import app.di.usecase.ProfileUseCaseProvider;
import app.di.usecase.SafetyCenterUseCaseProvider;
import app.di.usecase.SaveAboutMeUseCaseProvider;
import app.di.usecase.SaveBodyTypeUseCaseProvider;
import app.di.usecase.SaveGenderUseCaseProvider;
import app.di.usecase.SaveLookingGenderUseCaseProvider;
import app.di.usecase.SaveSexualityUseCaseProvider;
import app.di.usecase.SaveUserNameUseCaseProvider;
import app.di.usecase.UserUseCaseDependenciesProvider;
import app.domain.contracts.ProfileTextBuilder;
import app.domain.contracts.ProfileUpdater;
import app.feature.UserFeatureDependencies;
import app.state.DataSource2;
import app.wiring.AgeRangeSource;
import app.wiring.AppSettingsSource;
import app.wiring.BitmapUriResolver;
import app.wiring.BonusGrantAdapter;
import app.wiring.ListSourceAdapter;
import app.wiring.MediaUriResolver;
import app.wiring.ProfileListSource;
import app.wiring.TabsInterstitialAds;
import bodyoptions.BodyTypeOptionsProvider;
import bodytype.BodyTypeViewModelProvider;
import app.complaint.usecase.ChatRepositoryHolder;
import checks.Preconditions;
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.InterstitialLocalDataSource;
import com.vellazo.dating.chat.to.meet.hot.repository.store.HotStoreProvider;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserDependencies;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditDataPageFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditDataViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditUserDataFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gone.DoneFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderDependencies;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumDependencies;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosDependencies;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosViewModel;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosViewModelFactory;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment;
import done.DoneProvider;
import gender.GenderViewModelFactory;
import geo.SaveLocationUseCaseProvider;
import inject.Provider;
import inject.ProviderSupplier;
import app.usecase3.NotificationProvider;
import interactors.SaveAgeUseCaseProvider;
import pelrovel.PelroVelViewModelProvider;
import naming.NameViewModelProvider;
import navigation.UserNavigationManager;
import profilescreens.AboutMeViewModelProvider;
import profilescreens.RelationshipStatusViewModelProvider;
import relationship.SaveRelationshipUseCaseProvider;
import relationshipoptions.RelationshipOptionsProvider;
import rewards.RewardViewModelFactory;
import routing.Router;
import safety.SafetyCenterViewModelProvider;
import sexuality.SexualityViewModelProvider;
import sexualityoptions.SexualityOptionsProvider;
import shared.AgeOptionsFactory;
import shared.AgeRangeFactory;
import shared.PhotoListFactory;
import shared.PhotoOrderFactory;
import userprofile.UserUseCases;
import app.domain.contracts.UserRepository;
import usersettings.UserSettingsStore;
import usecases.SaveLookingAgeUseCaseProvider;
import usecases.UserSession;
import viewmodel.factory.ViewModelFactory;

// Wires the user profile screens to their view model factories.
public final class UserFragmentInjector implements UserEditNavigator {
    /**
     * Kept for showEditPhotoAlbumScreen and showUserScreen, which call getProfileRepository() on
     * it directly instead of going through profileProvider.
     */
    public final UserFeatureDependencies parentComponent;
    /**
     * Passed to UserUseCases, EditUserDependencies and PhotosDependencies; each get() returns
     * whatever getProfileRepository() yields at that moment.
     */
    public final ProfileProvider profileProvider;
    /**
     * Built before userUseCaseDependencies because that constructor takes it. UserUseCases,
     * NotificationProvider, EditUserDependencies and AgeRangeFactory take it too, as do the name,
     * about-me, location, gender, age, relationship, body-type, sexuality, looking-gender and
     * PelroVel providers.
     */
    public final RouterProvider routerProvider;
    /**
     * Feeds UserUseCaseDependenciesProvider, UserSettingsStore, ProfileUseCaseProvider, the
     * photo-album factories and each Save...UseCaseProvider below, so every one of them resolves
     * its repository through the same getUserRepository() call.
     */
    public final UserRepositoryProvider userRepositoryProvider;
    /**
     * Combines the repository, router, profile-updater and app-settings providers. It is passed to
     * UserUseCases, ProfileUseCaseProvider and each Save...UseCaseProvider, so it must exist
     * before any of them.
     */
    public final UserUseCaseDependenciesProvider userUseCaseDependencies;
    /**
     * Shared by UserUseCases, EditUserDependencies and PhotoAlbumDependencies, so these three see
     * the same store object.
     */
    public final UserSettingsStore userSettingsStore;
    /**
     * The UserFragment's view-model source; its constructor takes fourteen arguments, including
     * both shared holders and the hot-store and notification providers.
     */
    public final UserUseCases userUseCases;
    public final SafetyCenterViewModelProvider safetyCenterViewModelProvider;
    /**
     * This field and the photo-album, photos, edit-data and looking-gender ProviderSupplier fields
     * are not wrapped in ViewModelFactory; their show methods read the held instance and cast it.
     */
    public final ProviderSupplier editUserViewModelProvider;
    public final ProviderSupplier editPhotoAlbumViewModelProvider;
    public final ProviderSupplier photosViewModelProvider;
    public final NameViewModelProvider nameViewModelProvider;
    public final ProviderSupplier editUserDataViewModelProvider;
    public final AboutMeViewModelProvider aboutMeViewModelProvider;
    /**
     * Serves LocationFragment. It is built from the router and SaveLocationUseCaseProvider, and
     * its show method assigns the fragment's viewModelProvider field rather than viewModelFactory.
     */
    public final RewardViewModelFactory locationViewModelProvider;
    public final GenderViewModelFactory genderViewModelProvider;
    /**
     * Kept as a field because two factories read it: AgeOptionsFactory for the age screen and
     * AgeRangeFactory for the PelroVel screen.
     */
    public final AgeRangeSourceProvider ageRangeSourceProvider;
    public final AgeViewModelProvider ageViewModelProvider;
    /**
     * Shared source for the relationship, body-type and sexuality option providers.
     */
    public final ProfileListSourceProvider profileListSourceProvider;
    public final RelationshipStatusViewModelProvider relationshipStatusViewModelProvider;
    public final BodyTypeViewModelProvider bodyTypeViewModelProvider;
    public final SexualityViewModelProvider sexualityViewModelProvider;
    public final ProviderSupplier lookingGenderViewModelProvider;
    public final PelroVelViewModelProvider pelroVelViewModelProvider;

    /**
     * Each provider is created before the first constructor that receives it. When moving a step,
     * keep it after everything it takes as an argument; the final fields all end up set here,
     * which the show methods rely on.
     */
    public UserFragmentInjector(UserFeatureDependencies appComponent) {
        this.parentComponent = appComponent;
        this.profileProvider = new ProfileProvider(appComponent);
        ChatRepositoryHolderProvider chatRepositoryHolderProvider = new ChatRepositoryHolderProvider(appComponent);
        DataSourceProvider dataSourceProvider = new DataSourceProvider(appComponent);
        this.routerProvider = new RouterProvider(appComponent);
        NavigationManagerProvider navigationManagerProvider = new NavigationManagerProvider(appComponent);
        LoggerProvider loggerProvider = new LoggerProvider(appComponent);
        this.userRepositoryProvider = new UserRepositoryProvider(appComponent);
        ProfileUpdaterProvider profileUpdaterProvider = new ProfileUpdaterProvider(appComponent);
        AppSettingsSourceProvider appSettingsSourceProvider = new AppSettingsSourceProvider(appComponent);
        this.userUseCaseDependencies = new UserUseCaseDependenciesProvider(userRepositoryProvider, routerProvider, profileUpdaterProvider, appSettingsSourceProvider);
        MediaUriResolverProvider mediaUriResolverProvider = new MediaUriResolverProvider(appComponent);
        this.userSettingsStore = new UserSettingsStore(userRepositoryProvider, mediaUriResolverProvider, 1);
        BonusGrantAdapterProvider bonusGrantAdapterProvider = new BonusGrantAdapterProvider(appComponent);
        // HotStoreProvider wraps the bonus-grant provider and is shared by UserUseCases and
        // EditUserDependencies.
        HotStoreProvider hotStoreProvider = new HotStoreProvider(bonusGrantAdapterProvider, 2);
        ListSourceAdapterProvider listSourceAdapterProvider = new ListSourceAdapterProvider(appComponent);
        // Combines the router with the list-source adapter; only UserUseCases receives it.
        NotificationProvider notificationProvider = new NotificationProvider(routerProvider, listSourceAdapterProvider, 1);
        BitmapUriResolverProvider bitmapUriResolverProvider = new BitmapUriResolverProvider(appComponent);
        UserSessionProvider userSessionProvider = new UserSessionProvider(appComponent);
        TabsInterstitialAdsProvider tabsInterstitialAdsProvider = new TabsInterstitialAdsProvider(appComponent);
        DailyRewardControllerProvider dailyRewardControllerProvider = new DailyRewardControllerProvider(appComponent);
        this.userUseCases = new UserUseCases(profileProvider, chatRepositoryHolderProvider, dataSourceProvider, routerProvider,
                navigationManagerProvider, loggerProvider, userUseCaseDependencies, userSettingsStore, hotStoreProvider,
                notificationProvider, bitmapUriResolverProvider, userSessionProvider, tabsInterstitialAdsProvider,
                dailyRewardControllerProvider);
        // The safety-center use case comes from a static holder, so nothing from appComponent
        // reaches the safety-center provider.
        SafetyCenterUseCaseProvider safetyCenterUseCaseProvider = SafetyCenterUseCaseProvider.InstanceHolder.INSTANCE;
        this.safetyCenterViewModelProvider = new SafetyCenterViewModelProvider(safetyCenterUseCaseProvider, 2);
        // Built only for EditUserDependencies; it reuses the repository, use-case-dependency and
        // app-settings providers.
        ProfileUseCaseProvider profileUseCaseProvider = new ProfileUseCaseProvider(userRepositoryProvider, userUseCaseDependencies, appSettingsSourceProvider);
        EditUserDependencies editUserDependencies = new EditUserDependencies(profileProvider, profileUseCaseProvider,
                userSettingsStore, routerProvider, hotStoreProvider);
        this.editUserViewModelProvider = ProviderSupplier.of(new EditUserViewModelFactory(editUserDependencies));
        PhotoListFactory photoListFactory = new PhotoListFactory(userRepositoryProvider, 2);
        // Takes only the repository provider and joins the photo-list and photo-order factories in
        // PhotoAlbumDependencies.
        InterstitialLocalDataSource interstitialLocalDataSource = new InterstitialLocalDataSource(userRepositoryProvider, 3);
        PhotoOrderFactory photoOrderFactory = new PhotoOrderFactory(userRepositoryProvider, 2);
        PhotoAlbumDependencies photoAlbumDependencies = new PhotoAlbumDependencies(photoListFactory, userSettingsStore,
                interstitialLocalDataSource, photoOrderFactory);
        this.editPhotoAlbumViewModelProvider = ProviderSupplier.of(new PhotoAlbumViewModelFactory(photoAlbumDependencies));
        PhotosDependencies photosDependencies = new PhotosDependencies(profileProvider);
        this.photosViewModelProvider = ProviderSupplier.of(new PhotosViewModelFactory(photosDependencies));
        SaveUserNameUseCaseProvider saveUserNameUseCaseProvider = new SaveUserNameUseCaseProvider(userRepositoryProvider, userUseCaseDependencies);
        this.nameViewModelProvider = new NameViewModelProvider(routerProvider, saveUserNameUseCaseProvider, 1);
        // The edit-data factory is built with no arguments, so it takes nothing from this
        // injector.
        this.editUserDataViewModelProvider = ProviderSupplier.of(new EditDataPageFactory());
        SaveAboutMeUseCaseProvider saveAboutMeUseCaseProvider = new SaveAboutMeUseCaseProvider(userRepositoryProvider, userUseCaseDependencies);
        this.aboutMeViewModelProvider = new AboutMeViewModelProvider(routerProvider, saveAboutMeUseCaseProvider, 1);
        SaveLocationUseCaseProvider saveLocationUseCaseProvider = new SaveLocationUseCaseProvider(userRepositoryProvider, userUseCaseDependencies, 2);
        this.locationViewModelProvider = new RewardViewModelFactory(routerProvider, saveLocationUseCaseProvider, 2);
        SaveGenderUseCaseProvider saveGenderUseCaseProvider = new SaveGenderUseCaseProvider(userRepositoryProvider, userUseCaseDependencies);
        this.genderViewModelProvider = new GenderViewModelFactory(routerProvider, saveGenderUseCaseProvider, 2);
        // Assigned before AgeOptionsFactory, which needs it; AgeRangeFactory reuses the same
        // provider at the PelroVel step.
        this.ageRangeSourceProvider = new AgeRangeSourceProvider(appComponent);
        AgeOptionsFactory ageOptionsFactory = new AgeOptionsFactory(ageRangeSourceProvider, 5);
        SaveAgeUseCaseProvider saveAgeUseCaseProvider = new SaveAgeUseCaseProvider(userRepositoryProvider, userUseCaseDependencies, 2);
        this.ageViewModelProvider = new AgeViewModelProvider(routerProvider, ageOptionsFactory, saveAgeUseCaseProvider);
        SaveRelationshipUseCaseProvider saveRelationshipUseCaseProvider = new SaveRelationshipUseCaseProvider(userRepositoryProvider, userUseCaseDependencies, 2);
        // Assigned before the three option providers that share it.
        this.profileListSourceProvider = new ProfileListSourceProvider(appComponent);
        RelationshipOptionsProvider relationshipOptionsProvider = new RelationshipOptionsProvider(profileListSourceProvider, 2);
        this.relationshipStatusViewModelProvider = new RelationshipStatusViewModelProvider(routerProvider,
                saveRelationshipUseCaseProvider, relationshipOptionsProvider, 1);
        SaveBodyTypeUseCaseProvider saveBodyTypeUseCaseProvider = new SaveBodyTypeUseCaseProvider(userRepositoryProvider, userUseCaseDependencies);
        BodyTypeOptionsProvider bodyTypeOptionsProvider = new BodyTypeOptionsProvider(profileListSourceProvider, 4);
        this.bodyTypeViewModelProvider = new BodyTypeViewModelProvider(routerProvider, saveBodyTypeUseCaseProvider, bodyTypeOptionsProvider);
        SaveSexualityUseCaseProvider saveSexualityUseCaseProvider = new SaveSexualityUseCaseProvider(userRepositoryProvider, userUseCaseDependencies);
        SexualityOptionsProvider sexualityOptionsProvider = new SexualityOptionsProvider(profileListSourceProvider, 1);
        this.sexualityViewModelProvider = new SexualityViewModelProvider(routerProvider, saveSexualityUseCaseProvider,
                sexualityOptionsProvider, 1);
        SaveLookingGenderUseCaseProvider saveLookingGenderUseCaseProvider = new SaveLookingGenderUseCaseProvider(userRepositoryProvider, userUseCaseDependencies);
        LookingGenderDependencies lookingGenderDependencies = new LookingGenderDependencies(routerProvider, saveLookingGenderUseCaseProvider);
        this.lookingGenderViewModelProvider = ProviderSupplier.of(new LookingGenderViewModelFactory(lookingGenderDependencies));
        // The PelroVel screen saves through SaveLookingAgeUseCaseProvider, held in a variable
        // named savePelroVelUseCaseProvider. It takes its ranges from AgeRangeFactory, which
        // itself needs the router and the age-range source.
        SaveLookingAgeUseCaseProvider savePelroVelUseCaseProvider = new SaveLookingAgeUseCaseProvider(userRepositoryProvider, userUseCaseDependencies, 1);
        AgeRangeFactory ageRangeFactory = new AgeRangeFactory(routerProvider, ageRangeSourceProvider, 3);
        this.pelroVelViewModelProvider = new PelroVelViewModelProvider(routerProvider, savePelroVelUseCaseProvider,
                ageRangeFactory, 1);
    }

    @Override
    public void showNameScreen(NameFragment nameFragment) {
        // Each call wraps the shared nameViewModelProvider in a new ViewModelFactory; the provider
        // and the repository and router providers behind it stay the same for every NameFragment.
        nameFragment.viewModelFactory = new ViewModelFactory<>(nameViewModelProvider);
    }

    @Override
    public void showAgeScreen(AgeFragment ageFragment) {
        ageFragment.viewModelFactory = new ViewModelFactory<>(ageViewModelProvider);
    }

    @Override
    public void showSexualityScreen(SexualityFragment sexualityFragment) {
        sexualityFragment.viewModelFactory = new ViewModelFactory<>(sexualityViewModelProvider);
    }

    @Override
    public void showPhotosScreen(PhotosFragment photosFragment) {
        // If the held object is not a PhotosViewModel.Factory.AssistedFactory, the cast throws
        // ClassCastException and the fragment field stays unset.
        photosFragment.viewModelFactory = (PhotosViewModel.Factory.AssistedFactory) photosViewModelProvider.instance;
    }

    @Override
    public void showAboutMeScreen(AboutMeFragment aboutMeFragment) {
        aboutMeFragment.viewModelFactory = new ViewModelFactory<>(aboutMeViewModelProvider);
    }

    @Override
    public void showRelationshipStatusScreen(RelationshipStatusFragment relationshipStatusFragment) {
        relationshipStatusFragment.viewModelFactory = new ViewModelFactory<>(relationshipStatusViewModelProvider);
    }

    @Override
    public void showBodyTypeScreen(BodyTypeFragment bodyTypeFragment) {
        bodyTypeFragment.viewModelFactory = new ViewModelFactory<>(bodyTypeViewModelProvider);
    }

    @Override
    public void showSafetyCenterScreen(SafetyCenterFragment safetyCenterFragment) {
        // The wrapped provider was built only from the static SafetyCenterUseCaseProvider
        // instance.
        safetyCenterFragment.viewModelFactory = new ViewModelFactory<>(safetyCenterViewModelProvider);
    }

    @Override
    public void showDoneScreen(DoneFragment doneFragment) {
        // Uses the static DoneProvider instance rather than a field, so no constructor step feeds
        // the done screen.
        doneFragment.viewModelFactory = new ViewModelFactory<>(DoneProvider.InstanceHolder.INSTANCE);
    }

    @Override
    public void showGenderScreen(GenderFragment genderFragment) {
        genderFragment.viewModelFactory = new ViewModelFactory<>(genderViewModelProvider);
    }

    @Override
    public void showEditPhotoAlbumScreen(EditPhotoAlbumFragment editPhotoAlbumFragment) {
        // The cast runs before the repository lookup, so a failed cast leaves imageManager unset
        // as well.
        editPhotoAlbumFragment.assistedFactory = (EditPhotoAlbumViewModel.Factory.PhotoAlbumViewModelAssistedFactory) editPhotoAlbumViewModelProvider.instance;

        // Fetched directly on each call instead of through profileProvider; the value goes only to
        // the fragment and is not stored in the injector.
        ProfileTextBuilder profileTextBuilder = parentComponent.getProfileRepository();
        Preconditions.checkNotNull(profileTextBuilder);
        editPhotoAlbumFragment.imageManager = profileTextBuilder;
    }

    @Override
    public void showLookingGenderScreen(LookingGenderFragment lookingGenderFragment) {
        lookingGenderFragment.viewModelFactory = (LookingGenderViewModel.Factory.AssistedFactory) lookingGenderViewModelProvider.instance;
    }

    @Override
    public void showUserScreen(UserFragment userFragment) {
        // userUseCases is the fourteen-argument bundle from the constructor; the same
        // ProfileTextBuilder source that profileProvider uses also fills appSettings below.
        userFragment.viewModelFactory = new ViewModelFactory<>(userUseCases);

        ProfileTextBuilder profileTextBuilder = parentComponent.getProfileRepository();
        Preconditions.checkNotNull(profileTextBuilder);
        userFragment.appSettings = profileTextBuilder;
    }

    @Override
    public void showEditUserScreen(EditUserFragment editUserFragment) {
        editUserFragment.viewModelFactory = (EditUserViewModel.Factory.AssistedFactory) editUserViewModelProvider.instance;
    }

    @Override
    public void showEditUserDataScreen(EditUserDataFragment editUserDataFragment) {
        // Holds the argument-less EditDataPageFactory; the cast throws ClassCastException if that
        // object is not an EditDataViewModel.EditDataViewModelFactory.AssistedFactory.
        editUserDataFragment.factory = (EditDataViewModel.EditDataViewModelFactory.AssistedFactory) editUserDataViewModelProvider.instance;
    }

    @Override
    public void showLocationScreen(LocationFragment locationFragment) {
        // Assigns viewModelProvider, whereas the other wrapped screens assign viewModelFactory.
        locationFragment.viewModelProvider = new ViewModelFactory<>(locationViewModelProvider);
    }

    @Override
    public void showPhotoAlbumMenuScreen(PhotoAlbumMenuFragment photoAlbumMenuFragment) {
        // Like the done screen, relies on a static instance, so the photo-album-menu view models
        // take nothing built in this injector's constructor.
        photoAlbumMenuFragment.viewModelFactory = new ViewModelFactory<>(PhotoAlbumMenuProvider.InstanceHolder.INSTANCE);
    }

    @Override
    public void showPelroVelScreen(PelroVelFragment pelroVelFragment) {
        // The wrapped provider combines the router, the looking-age save use case and
        // AgeRangeFactory.
        pelroVelFragment.viewModelFactory = new ViewModelFactory<>(pelroVelViewModelProvider);
    }

    /**
     * Each nested provider keeps the UserFeatureDependencies and calls one of its getters inside
     * get(), so nothing is cached and the checkNotNull call runs at each get(), not at
     * construction.
     */
    public static final class ProfileProvider implements Provider {
        public final UserFeatureDependencies component;

        public ProfileProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ProfileTextBuilder profileTextBuilder = component.getProfileRepository();
            Preconditions.checkNotNull(profileTextBuilder);
            return profileTextBuilder;
        }
    }

    /**
     * Fetches the ChatRepositoryHolder; only UserUseCases receives this provider.
     */
    public static final class ChatRepositoryHolderProvider implements Provider {
        public final UserFeatureDependencies component;

        public ChatRepositoryHolderProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ChatRepositoryHolder chatRepositoryHolder = component.getChatRepositoryHolder();
            Preconditions.checkNotNull(chatRepositoryHolder);
            return chatRepositoryHolder;
        }
    }

    /**
     * Fetches DataSource2 from getDataSource(); passed only to UserUseCases.
     */
    public static final class DataSourceProvider implements Provider {
        public final UserFeatureDependencies component;

        public DataSourceProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DataSource2 dataSource = component.getDataSource();
            Preconditions.checkNotNull(dataSource);
            return dataSource;
        }
    }

    /**
     * Fetches the Router on every get(), so each view-model provider built over it asks the
     * dependency object anew rather than sharing a captured router.
     */
    public static final class RouterProvider implements Provider {
        public final UserFeatureDependencies component;

        public RouterProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Router router = component.getRouter();
            Preconditions.checkNotNull(router);
            return router;
        }
    }

    /**
     * Fetches the UserNavigationManager; only UserUseCases receives it.
     */
    public static final class NavigationManagerProvider implements Provider {
        public final UserFeatureDependencies component;

        public NavigationManagerProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            UserNavigationManager navigationManager = component.getNavigationManager();
            Preconditions.checkNotNull(navigationManager);
            return navigationManager;
        }
    }

    /**
     * Fetches Logger2 from getLogger(); only UserUseCases receives it.
     */
    public static final class LoggerProvider implements Provider {
        public final UserFeatureDependencies component;

        public LoggerProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Logger2 logger2 = component.getLogger();
            Preconditions.checkNotNull(logger2);
            return logger2;
        }
    }

    /**
     * Fetches the UserRepository; the repository-based factories and use-case providers in the
     * constructor all reach it through this one instance.
     */
    public static final class UserRepositoryProvider implements Provider {
        public final UserFeatureDependencies component;

        public UserRepositoryProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            UserRepository userRepository = component.getUserRepository();
            Preconditions.checkNotNull(userRepository);
            return userRepository;
        }
    }

    /**
     * Fetches the ProfileUpdater; only UserUseCaseDependenciesProvider receives it, so the other
     * consumers reach it through that holder.
     */
    public static final class ProfileUpdaterProvider implements Provider {
        public final UserFeatureDependencies component;

        public ProfileUpdaterProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ProfileUpdater profileUpdater = component.getProfileUpdater();
            Preconditions.checkNotNull(profileUpdater);
            return profileUpdater;
        }
    }

    /**
     * Fetches the AppSettingsSource; passed to UserUseCaseDependenciesProvider and
     * ProfileUseCaseProvider.
     */
    public static final class AppSettingsSourceProvider implements Provider {
        public final UserFeatureDependencies component;

        public AppSettingsSourceProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AppSettingsSource appSettingsSource = component.getAppSettingsSource();
            Preconditions.checkNotNull(appSettingsSource);
            return appSettingsSource;
        }
    }

    /**
     * Fetches the MediaUriResolver; only UserSettingsStore receives it.
     */
    public static final class MediaUriResolverProvider implements Provider {
        public final UserFeatureDependencies component;

        public MediaUriResolverProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            MediaUriResolver mediaUriResolver = component.getMediaUriResolver();
            Preconditions.checkNotNull(mediaUriResolver);
            return mediaUriResolver;
        }
    }

    /**
     * Fetches the BonusGrantAdapter; view models reach it only through HotStoreProvider.
     */
    public static final class BonusGrantAdapterProvider implements Provider {
        public final UserFeatureDependencies component;

        public BonusGrantAdapterProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            BonusGrantAdapter bonusGrantAdapter = component.getBonusGrantAdapter();
            Preconditions.checkNotNull(bonusGrantAdapter);
            return bonusGrantAdapter;
        }
    }

    /**
     * Fetches the ListSourceAdapter; it reaches UserUseCases only through NotificationProvider.
     */
    public static final class ListSourceAdapterProvider implements Provider {
        public final UserFeatureDependencies component;

        public ListSourceAdapterProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ListSourceAdapter listSourceAdapter = component.getListSourceAdapter();
            Preconditions.checkNotNull(listSourceAdapter);
            return listSourceAdapter;
        }
    }

    /**
     * Fetches the BitmapUriResolver; only UserUseCases receives it.
     */
    public static final class BitmapUriResolverProvider implements Provider {
        public final UserFeatureDependencies component;

        public BitmapUriResolverProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            BitmapUriResolver bitmapUriResolver = component.getBitmapUriResolver();
            Preconditions.checkNotNull(bitmapUriResolver);
            return bitmapUriResolver;
        }
    }

    /**
     * Fetches the UserSession; only UserUseCases receives it.
     */
    public static final class UserSessionProvider implements Provider {
        public final UserFeatureDependencies component;

        public UserSessionProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            UserSession userSession = component.getUserSession();
            Preconditions.checkNotNull(userSession);
            return userSession;
        }
    }

    /**
     * Fetches TabsInterstitialAds; only UserUseCases receives it.
     */
    public static final class TabsInterstitialAdsProvider implements Provider {
        public final UserFeatureDependencies component;

        public TabsInterstitialAdsProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            TabsInterstitialAds tabsInterstitialAds = component.getTabsInterstitialAds();
            Preconditions.checkNotNull(tabsInterstitialAds);
            return tabsInterstitialAds;
        }
    }

    /**
     * Fetches the DailyRewardController; only UserUseCases receives it.
     */
    public static final class DailyRewardControllerProvider implements Provider {
        public final UserFeatureDependencies component;

        public DailyRewardControllerProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DailyRewardController dailyRewardController = component.getDailyRewardController();
            Preconditions.checkNotNull(dailyRewardController);
            return dailyRewardController;
        }
    }

    /**
     * Fetches the AgeRangeSource used by both AgeOptionsFactory and AgeRangeFactory.
     */
    public static final class AgeRangeSourceProvider implements Provider {
        public final UserFeatureDependencies component;

        public AgeRangeSourceProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AgeRangeSource ageRangeSource = component.getAgeRangeSource();
            Preconditions.checkNotNull(ageRangeSource);
            return ageRangeSource;
        }
    }

    /**
     * Fetches the ProfileListSource behind the relationship, body-type and sexuality option
     * providers.
     */
    public static final class ProfileListSourceProvider implements Provider {
        public final UserFeatureDependencies component;

        public ProfileListSourceProvider(UserFeatureDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ProfileListSource profileListSource = component.getProfileListSource();
            Preconditions.checkNotNull(profileListSource);
            return profileListSource;
        }
    }
}
