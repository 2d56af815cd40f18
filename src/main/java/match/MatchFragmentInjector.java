package match;

import app.analytics.Logger2;
import app.search2.SearchProvider;
import app.state.DataSource2;
import app.wiring.BonusAdapter;
import app.wiring.PhotoUrlProvider;
import app.wiring.ProfileSearchAdapter;
import dagger.internal.Preconditions;
import com.vellazo.dating.chat.to.meet.match.presentation.MatchFragment;
import com.vellazo.dating.chat.to.meet.match.presentation.MatchProviders;
import com.vellazo.dating.chat.to.meet.match.presentation.MatchViewModel;
import com.vellazo.dating.chat.to.meet.match.presentation.MatchViewModelFactory;
import network.AppComponent;
import di.ProfileLookupByKey;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Builds the match screen's view model factory once per injector and hands the same object to
 * every MatchFragment passed to onMatchShown.
 */
public final class MatchFragmentInjector implements MatchListener {

    public final Factory matchViewModelProvider;

    public final AppComponent component;

    /**
     * The provider classes below only store the component here; its getters run later, inside each
     * get(), so this constructor asks the component for nothing.
     */
    public MatchFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
        ChatHolderProvider chatHolderProvider = new ChatHolderProvider(appComponent);
        SearchProvider searchProvider = new SearchProvider(chatHolderProvider, 2);
        ChatRepositoryProvider chatRepositoryProvider = new ChatRepositoryProvider(appComponent);
        MatchDataProvider matchDataProvider = new MatchDataProvider(appComponent);
        MatchStateProvider matchStateProvider = new MatchStateProvider(appComponent);
        MatchEventProvider matchEventProvider = new MatchEventProvider(appComponent);
        MatchProviders matchProviders = new MatchProviders(searchProvider, chatRepositoryProvider, matchDataProvider, matchStateProvider, matchEventProvider);
        MatchViewModelFactory viewModelFactory = new MatchViewModelFactory(matchProviders);
        this.matchViewModelProvider = InstanceFactory.create(viewModelFactory);
    }

    /**
     * The cast throws ClassCastException if the object held in matchViewModelProvider.get() is
     * not a MatchViewModel.MatchViewModelFactories.AssistedFactory.
     */
    @Override
    public final void onMatchShown(MatchFragment matchFragment) {
        // Inject matchViewModelProvider into the fragment
        matchFragment.viewModelFactory = (MatchViewModel.MatchViewModelFactories.AssistedFactory) matchViewModelProvider.get();

        // Inject photoUrlProvider into the fragment
        PhotoUrlProvider photoUrlProvider = component.getDatabase();
        // Read from component.getDatabase() on every call, never cached, so each fragment gets
        // whatever the component returns at that moment.
        Preconditions.checkNotNull(photoUrlProvider);
        matchFragment.photoUrlProvider = photoUrlProvider;
    }

    /**
     * Hands out the ProfileSearchAdapter from getNetworkClient(); in this class only
     * SearchProvider receives it.
     */
    public static final class ChatHolderProvider implements Provider {
        public final AppComponent component;

        public ChatHolderProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ProfileSearchAdapter adapter = component.getNetworkClient();
            Preconditions.checkNotNull(adapter);
            return adapter;
        }
    }

    public static final class ChatRepositoryProvider implements Provider {
        public final AppComponent component;

        public ChatRepositoryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ProfileLookupByKey lookup = component.getLookup();
            Preconditions.checkNotNull(lookup);
            return lookup;
        }
    }

    /**
     * Hands out the Logger2 from getAppPreferences(); in this class only MatchProviders receives
     * it.
     */
    public static final class MatchDataProvider implements Provider {
        public final AppComponent component;

        public MatchDataProvider(AppComponent appComponent) {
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
     * Hands out the BonusAdapter from getMessaging(); in this class only MatchProviders receives
     * it.
     */
    public static final class MatchStateProvider implements Provider {
        public final AppComponent component;

        public MatchStateProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            BonusAdapter bonusAdapter = component.getMessaging();
            Preconditions.checkNotNull(bonusAdapter);
            return bonusAdapter;
        }
    }

    /**
     * Hands out the DataSource2 from getAnalytics(); in this class only MatchProviders receives
     * it.
     */
    public static final class MatchEventProvider implements Provider {
        public final AppComponent component;

        public MatchEventProvider(AppComponent appComponent) {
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
