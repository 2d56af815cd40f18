/*
 * Wires the notifications screens from a MainComponent. The constructor wraps each needed
 * MainComponent getter in a small nested provider and feeds those into three view-model graphs:
 * the notifications list, the notification tab and the watch-video dialog. The attach methods then
 * write the resulting factories into fragment and dialog fields. The nested providers call their
 * getter only when get() runs, not when they are created. One tab factory and one watch-video
 * factory exist per component and are shared by every attach call, while the list screen gets a
 * fresh ViewModelFactory wrapper each time.
 */
package app.di.notification;

import actions.SuspendStringHandler;
import app.analytics.Logger2;
import app.api.SearchRemoteSource;
import app.di8.ConfirmEmailRepository;
import app.domain.contracts.ProfileTextBuilder;
import app.nav.actions.NavigationActions;
import app.nav.actions.ProfileRepository;
import app.navigation3.TabStateController;
import app.payment.costs.PaidActionCostProvider;
import app.profile.state.ProfileChangesRepository;
import app.settings.SettingsStore;
import app.wiring.BonusRepositoryAdapter;
import app.wiring.TabsInterstitialAds2;
import bonus.MainComponent;
import dagger.internal.Preconditions;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabProviders;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModelFactory;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDependencies;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoViewModel;
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoViewModelFactory;
import app.usecase4.MultiUseCaseProvider;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import money.UserMoneyUseCaseFactory;
import notifications.NotificationsComponentImpl;
import app.state.DataSource2;
import price.PriceUseCaseFactory;
import app.usecase3.IncreaseBonusProvider;
import app.usecase3.NotificationProvider;
import viewmodel.factory.ViewModelFactory;

/**
 * The attach methods dereference their argument immediately, so a null fragment or dialog throws
 * NullPointerException.
 */
public final class NotificationsComponent implements NotificationUiListener {
    /**
     * Kept beyond construction because attachNotificationTab reads the payment manager from it on
     * every call.
     */
    public final MainComponent mainComponent;
    public final UserProvider userProvider;
    public final ChatRepositoryProvider chatRepositoryProvider;
    public final NavigatorProvider navigatorProvider;
    public final StoreProvider storeProvider;
    /**
     * A single NotificationsComponentImpl built in the constructor; attachNotifications wraps this
     * same object in a new ViewModelFactory per call.
     */
    public final NotificationsComponentImpl notificationsViewModelFactory;
    public final PhotoProvider photoProvider;
    public final Factory<NotificationTabViewModel.Factory.AssistedFactory> notificationTabViewModelProvider;
    /**
     * Uses the same single-instance pattern as the tab factory, over a WatchVideoViewModelFactory
     * built from WatchVideoDependencies.
     */
    public final Factory<WatchVideoViewModel.WatchVideoViewModelFactory.AssistedFactory> watchVideoViewModelProvider;

    /**
     * Each provider is created before the graph that consumes it: photoProvider before the
     * PriceUseCaseFactory, and imageLoaderProvider before both the tab and watch-video graphs.
     * Java's definite-assignment rules reject reading these locals or final fields any earlier.
     */
    public NotificationsComponent(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
        // UserProvider, ChatRepositoryProvider and StoreProvider each feed all three graphs, so
        // one wrapper object serves the list, tab and watch-video view models.
        this.userProvider = new UserProvider(mainComponent);
        // Local only, because this payment-manager provider feeds just the list impl;
        // attachNotificationTab calls the same getter directly instead.
        ProfileRepositoryProvider profileRepositoryProvider = new ProfileRepositoryProvider(mainComponent);
        this.chatRepositoryProvider = new ChatRepositoryProvider(mainComponent);
        this.navigatorProvider = new NavigatorProvider(mainComponent);
        this.storeProvider = new StoreProvider(mainComponent);
        // ResourceProvider and AnalyticsProvider, like ProfileRepositoryProvider, are used only by
        // the list impl and are not kept as fields.
        ResourceProvider resourceProvider = new ResourceProvider(mainComponent);
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(mainComponent);
        // Argument order follows the impl's constructor: user, payment manager, bonus store,
        // billing client, analytics, photo repository, notifier.
        this.notificationsViewModelFactory = new NotificationsComponentImpl(userProvider, profileRepositoryProvider, chatRepositoryProvider, navigatorProvider, storeProvider, resourceProvider, analyticsProvider);
        // The trailing 0 and 1 are passed unchanged as the ids these factories take.
        // NotificationProvider wraps the bonus-repository getter, and MultiUseCaseProvider wraps
        // the preferences and location getters.
        NotificationProvider useCaseProvider = new NotificationProvider(new ChatUseCaseProvider(mainComponent), 0);
        MultiUseCaseProvider setLikeUseCaseProvider = new MultiUseCaseProvider(new SessionProvider(mainComponent), new ConnectionProvider(mainComponent), 1);
        UserMoneyUseCaseFactory userMoneyUseCaseFactory = new UserMoneyUseCaseFactory(navigatorProvider);
        AdsProvider adsProvider = new AdsProvider(mainComponent);
        // ImageLoaderProvider wraps getConfig(), while PreferencesProvider below is the one that
        // wraps getImageLoader().
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(mainComponent);
        // Stored as a field, but it reaches the tab graph only through the PriceUseCaseFactory
        // built inline below.
        this.photoProvider = new PhotoProvider(mainComponent);
        // Takes nine inputs in a fixed order; the price factory is created inline here and is not
        // kept anywhere else in this class.
        NotificationTabProviders notificationTabProviders = new NotificationTabProviders(useCaseProvider, chatRepositoryProvider, setLikeUseCaseProvider, userProvider, userMoneyUseCaseFactory, new PriceUseCaseFactory(photoProvider), storeProvider, adsProvider, imageLoaderProvider);
        // Wrapped once here; the attach methods hand out this factory's instance rather
        // than building a new factory per fragment.
        notificationTabViewModelProvider = InstanceFactory.create(new NotificationTabViewModelFactory(notificationTabProviders));
        IncreaseBonusProvider increaseBonusProvider = new IncreaseBonusProvider(navigatorProvider);
        PreferencesProvider preferencesProvider = new PreferencesProvider(mainComponent);
        // Shares userProvider, storeProvider, chatRepositoryProvider and imageLoaderProvider with
        // the tab graph; IncreaseBonusProvider and PreferencesProvider are used by this graph
        // alone.
        WatchVideoDependencies watchVideoDependencies = new WatchVideoDependencies(userProvider, storeProvider, chatRepositoryProvider, increaseBonusProvider, preferencesProvider, imageLoaderProvider);
        watchVideoViewModelProvider = InstanceFactory.create(new WatchVideoViewModelFactory(watchVideoDependencies));
    }

    @Override
    public final void attachNotifications(NotificationsFragment notificationsFragment) {
        notificationsFragment.viewModelFactory = new ViewModelFactory<>(notificationsViewModelFactory);
    }

    @Override
    public final void attachNotificationTab(NotificationTabFragment notificationTabFragment) {
        // Assigns the shared tab factory first, then the payment manager; if getPaymentManager
        // returns null, checkNotNull throws after viewModelFactory has already been set.
        notificationTabFragment.viewModelFactory = notificationTabViewModelProvider.get();
        // Read straight from MainComponent on every attach rather than through
        // ProfileRepositoryProvider, although it is the same getter.
        ProfileTextBuilder paymentManager = this.mainComponent.getPaymentManager();
        Preconditions.checkNotNull(paymentManager);
        notificationTabFragment.imageManager = paymentManager;
    }

    @Override
    public final void attachWatchVideo(WatchVideoDialog watchVideoDialog) {
        // Every dialog receives the same WatchVideoViewModelFactory instance held by
        // watchVideoViewModelProvider.
        watchVideoDialog.viewModelFactory = watchVideoViewModelProvider.get();
    }

    /**
     * Each nested provider wraps one MainComponent getter and rejects a null result on every
     * get(); this one feeds MultiUseCaseProvider together with ConnectionProvider.
     */
    public static final class SessionProvider implements Provider {
        /**
         * The only state each nested provider keeps; no resolved value is cached, so every get()
         * returns whatever MainComponent yields at that moment.
         */
        public final MainComponent component;

        public SessionProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            // A null result throws NullPointerException at resolution time, inside whichever
            // factory calls get(), rather than when this component is constructed.
            SearchRemoteSource preferences = this.component.getPreferences();
            Preconditions.checkNotNull(preferences);
            return preferences;
        }
    }

    /**
     * Yields observeBalance() as SettingsStore; it is passed to the list impl, the tab providers
     * and the watch-video dependencies.
     */
    public static final class UserProvider implements Provider {
        public final MainComponent component;

        public UserProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            SettingsStore observeBalance = this.component.observeBalance();
            Preconditions.checkNotNull(observeBalance);
            return observeBalance;
        }
    }

    /**
     * Yields getBonusRepositoryStore(); reached only through NotificationProvider with id 0.
     */
    public static final class ChatUseCaseProvider implements Provider {
        public final MainComponent component;

        public ChatUseCaseProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            ProfileRepository bonusRepositoryStore = this.component.getBonusRepositoryStore();
            Preconditions.checkNotNull(bonusRepositoryStore);
            return bonusRepositoryStore;
        }
    }

    /**
     * Yields getLocationProvider(); second input to MultiUseCaseProvider.
     */
    public static final class ConnectionProvider implements Provider {
        public final MainComponent component;

        public ConnectionProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            ProfileChangesRepository locationProvider = this.component.getLocationProvider();
            Preconditions.checkNotNull(locationProvider);
            return locationProvider;
        }
    }

    /**
     * Yields getPaymentManager() as ProfileTextBuilder, for the list impl only.
     */
    public static final class ProfileRepositoryProvider implements Provider {
        public final MainComponent component;

        public ProfileRepositoryProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            ProfileTextBuilder paymentManager = this.component.getPaymentManager();
            Preconditions.checkNotNull(paymentManager);
            return paymentManager;
        }
    }

    /**
     * Yields getBonusStore() as NavigationActions; it is shared by the list impl, the tab
     * providers and the watch-video dependencies.
     */
    public static final class ChatRepositoryProvider implements Provider {
        public final MainComponent component;

        public ChatRepositoryProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            NavigationActions bonusStore = this.component.getBonusStore();
            Preconditions.checkNotNull(bonusStore);
            return bonusStore;
        }
    }

    /**
     * Yields getAnalytics() as Logger2 to all three graphs.
     */
    public static final class StoreProvider implements Provider {
        public final MainComponent component;

        public StoreProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            Logger2 analytics = this.component.getAnalytics();
            Preconditions.checkNotNull(analytics);
            return analytics;
        }
    }

    /**
     * Yields getBillingClient(); feeds NotificationsComponentImpl, UserMoneyUseCaseFactory and
     * IncreaseBonusProvider.
     */
    public static final class NavigatorProvider implements Provider {
        public final MainComponent component;

        public NavigatorProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            BonusRepositoryAdapter billingClient = this.component.getBillingClient();
            Preconditions.checkNotNull(billingClient);
            return billingClient;
        }
    }

    /**
     * Yields getPhotoRepository() as TabsInterstitialAds2; used only by the list impl.
     */
    public static final class ResourceProvider implements Provider {
        public final MainComponent component;

        public ResourceProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            TabsInterstitialAds2 photoRepository = this.component.getPhotoRepository();
            Preconditions.checkNotNull(photoRepository);
            return photoRepository;
        }
    }

    /**
     * Yields getNotifier() as ConfirmEmailRepository; used only by the list impl.
     */
    public static final class AnalyticsProvider implements Provider {
        public final MainComponent component;

        public AnalyticsProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            ConfirmEmailRepository notifier = this.component.getNotifier();
            Preconditions.checkNotNull(notifier);
            return notifier;
        }
    }

    /**
     * Yields getUserRepository() as TabStateController; the tab view model's tab manager.
     */
    public static final class AdsProvider implements Provider {
        public final MainComponent component;

        public AdsProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            TabStateController userRepository = this.component.getUserRepository();
            Preconditions.checkNotNull(userRepository);
            return userRepository;
        }
    }

    /**
     * Yields getFeatureFlags() as PaidActionCostProvider; feeds the price use case of the tab
     * graphs.
     */
    public static final class PhotoProvider implements Provider {
        public final MainComponent component;

        public PhotoProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            PaidActionCostProvider featureFlags = this.component.getFeatureFlags();
            Preconditions.checkNotNull(featureFlags);
            return featureFlags;
        }
    }

    /**
     * Yields getImageLoader() as SuspendStringHandler; used only by the watch-video dependencies.
     */
    public static final class PreferencesProvider implements Provider {
        public final MainComponent component;

        public PreferencesProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            SuspendStringHandler imageLoader = this.component.getImageLoader();
            Preconditions.checkNotNull(imageLoader);
            return imageLoader;
        }
    }

    /**
     * Yields getConfig() as DataSource2; shared by the tab and watch-video graphs.
     */
    public static final class ImageLoaderProvider implements Provider {
        public final MainComponent component;

        public ImageLoaderProvider(MainComponent mainComponent) {
            this.component = mainComponent;
        }

        @Override
        public final Object get() {
            DataSource2 config = this.component.getConfig();
            Preconditions.checkNotNull(config);
            return config;
        }
    }
}
