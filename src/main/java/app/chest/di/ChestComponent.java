package app.chest.di;

import app.analytics.Logger2;
import app.chest.ChestManager;
import app.chest.ui.ChestViewModelProvider;
import app.dependencies.ComponentDependencies;
import app.settings.SettingsStore;
import app.state.DataSource2;
import app.wiring.BonusRepository;
import app.wiring.PresentNotifier;
import app.wiring.SessionStateProvider2;
import app.wiring.TimeSourceAdapter;
import actions.SuspendStringHandler;
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestFragment;
import viewmodel.factory.ViewModelFactory;

/**
 * This class has no constructor, and its fields are public and not final. They must be set from
 * outside before injectChest or getChestRepository runs. Otherwise ViewModelFactory receives null,
 * or getChestRepository throws NullPointerException.
 */
public final class ChestComponent implements ChestInjector {
    public ChestViewModelProvider chestViewModel;
    /**
     * getChestRepository reads this on every call, so replacing it changes what later callers get.
     */
    public dagger.internal.Provider<ChestManager> chestStateProvider;
    public SettingsProvider settingsProvider;

    /**
     * These providers keep the ChestAppDependencies and query it again on every get(), so nothing
     * is cached at this level. Class names do not track the returned types: ChestCoinsProvider,
     * for instance, returns a SessionStateProvider. Go by the getter each one calls.
     */
    public static final class SettingsProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public SettingsProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final SettingsStore instance = this.component.getBilling();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class ChestCoinsProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public ChestCoinsProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final SessionStateProvider2 instance = this.component.getSessionStateProvider();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class ChestItemsProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public ChestItemsProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final TimeSourceAdapter instance = this.component.getTimeSourceAdapter();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class AnalyticsProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public AnalyticsProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final Logger2 instance = this.component.getSubscriptions();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class ChestConfigProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public ChestConfigProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final PresentNotifier instance = this.component.getPresentNotifier();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class ChestRewardsProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public ChestRewardsProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final ComponentDependencies instance = this.component.getComponentDependencies();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class ChestTrackingProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public ChestTrackingProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final SuspendStringHandler instance = this.component.getSuspendStringHandler();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class ProfileProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public ProfileProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final BonusRepository instance = this.component.getBonusRepository();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class ImageLoaderProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public ImageLoaderProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final DataSource2 instance = this.component.getPriceProvider();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * Each fragment gets a new factory, but all of them wrap the same chestViewModel instance.
     */
    @Override
    public final void injectChest(final ChestFragment fragment) {
        fragment.viewModelFactory = new ViewModelFactory<>(this.chestViewModel);
    }

    /**
     * Returns whatever chestStateProvider yields for this call. Whether repeated calls see the
     * same ChestManager depends on the provider stored in the field.
     */
    @Override
    public final ChestManager getChestRepository() {
        return this.chestStateProvider.get();
    }
}
