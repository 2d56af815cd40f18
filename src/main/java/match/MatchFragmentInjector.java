/*
 * Builds the match screen's view-model factory once from an AppComponent, then gives it and a
 * Translator to each MatchFragment passed to onMatchShown. The constructor wraps five component
 * getters in small Provider classes and routes the lookup provider through SearchProvider. It
 * bundles them into MatchProviders and then MatchViewModelFactory, and stores that factory in an
 * InstanceFactory. The providers keep only the component and call its getter inside get(), so
 * services are fetched when asked for, not while the injector is built. Both final fields are set
 * in the constructor and read by onMatchShown.
 */
package match;

import app.analytics.Logger2;
import app.search2.SearchProvider;
import app.state.DataSource2;
import dagger.internal.Preconditions;
import com.vellazo.dating.chat.to.meet.match.presentation.MatchFragment;
import com.vellazo.dating.chat.to.meet.match.presentation.MatchProviders;
import com.vellazo.dating.chat.to.meet.match.presentation.MatchViewModel;
import com.vellazo.dating.chat.to.meet.match.presentation.MatchViewModelFactory;
import di.AppComponent;
import di.BonusGranter;
import di.ProfileLookup;
import di.ProfileLookupByKey;
import di.Translator;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Every fragment handed to onMatchShown receives the same view-model factory object, because that
 * object is built once in the constructor.
 */
public final class MatchFragmentInjector implements MatchListener {

    /**
     * Typed as the raw Factory, so get() yields Object and onMatchShown has to cast it.
     */
    public final Factory matchViewModelProvider;

    /**
     * Kept because onMatchShown asks it for the Translator on every call; each nested provider
     * also holds its own reference to this same component.
     */
    public final AppComponent component;

    public MatchFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
        // MatchProviders never receives this provider directly; SearchProvider wraps it and is
        // passed in its place.
        ProfileLookupProvider profileLookupProvider = new ProfileLookupProvider(appComponent);
        SearchProvider searchProvider = new SearchProvider(profileLookupProvider, 2);
        ProfileLookupByKeyProvider profileLookupByKeyProvider = new ProfileLookupByKeyProvider(appComponent);
        LoggerProvider loggerProvider = new LoggerProvider(appComponent);
        BonusGranterProvider bonusGranterProvider = new BonusGranterProvider(appComponent);
        DataSourceProvider dataSourceProvider = new DataSourceProvider(appComponent);
        // The nested providers are raw Provider types, so the compiler would not catch two of
        // these arguments being swapped.
        MatchProviders matchProviders = new MatchProviders(searchProvider, profileLookupByKeyProvider, loggerProvider, bonusGranterProvider, dataSourceProvider);
        MatchViewModelFactory viewModelFactory = new MatchViewModelFactory(matchProviders);
        // InstanceFactory.create wraps an existing object, so get() returns this same factory each
        // time rather than building a new one.
        this.matchViewModelProvider = InstanceFactory.create(viewModelFactory);
    }

    /**
     * The cast throws ClassCastException if the object held in matchViewModelProvider.get() is
     * not a MatchViewModel.MatchViewModelFactories.MatchViewModelFactory.
     */
    @Override
    public final void onMatchShown(MatchFragment matchFragment) {
        // Inject matchViewModelProvider into the fragment
        matchFragment.viewModelFactory = (MatchViewModel.MatchViewModelFactories.MatchViewModelFactory) matchViewModelProvider.get();

        // Inject photoUrlProvider into the fragment
        Translator photoUrlProvider = component.getDatabase();
        // Dagger's checkNotNull throws NullPointerException on null, so the fragment field is not
        // assigned null here.
        Preconditions.checkNotNull(photoUrlProvider);
        matchFragment.photoUrlProvider = photoUrlProvider;
    }

    /**
     * Hands out the ProfileLookup from getNetworkClient(); in this class only
     * SearchProvider receives it.
     */
    public static final class ProfileLookupProvider implements Provider {
        public final AppComponent component;

        public ProfileLookupProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ProfileLookup adapter = component.getNetworkClient();
            Preconditions.checkNotNull(adapter);
            return adapter;
        }
    }

    /**
     * Supplies the ProfileLookupByKey from getLookup(); unlike ProfileLookup, MatchProviders
     * receives it directly.
     */
    public static final class ProfileLookupByKeyProvider implements Provider {
        public final AppComponent component;

        public ProfileLookupByKeyProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ProfileLookupByKey lookup = component.getLookup();
            Preconditions.checkNotNull(lookup);
            return lookup;
        }
    }

    public static final class LoggerProvider implements Provider {
        public final AppComponent component;

        public LoggerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Logger2 logger = component.getAppPreferences();
            Preconditions.checkNotNull(logger);
            return logger;
        }
    }

    /**
     * Hands out the BonusGranter from getMessaging(); in this class only MatchProviders receives
     * it.
     */
    public static final class BonusGranterProvider implements Provider {
        public final AppComponent component;

        public BonusGranterProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            BonusGranter bonusAdapter = component.getMessaging();
            Preconditions.checkNotNull(bonusAdapter);
            return bonusAdapter;
        }
    }

    /**
     * Supplies the DataSource2 from getAnalytics(); like the other providers it calls the
     * component on each get() and caches nothing.
     */
    public static final class DataSourceProvider implements Provider {
        public final AppComponent component;

        public DataSourceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DataSource2 dataSource = component.getAnalytics();
            Preconditions.checkNotNull(dataSource);
            return dataSource;
        }
    }
}
