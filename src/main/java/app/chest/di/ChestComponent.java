/*
 * Supplies the chest screen and its repository to callers through ChestInjector. Nested Provider
 * classes each hold a ChestAppDependencies and return one value from it, checked for null, on
 * every get(). injectChest wraps the chestViewModel field in a new ViewModelFactory, and
 * getChestRepository delegates to chestStateProvider. Both methods read their fields at call time,
 * and getChestRepository throws NullPointerException if chestStateProvider is unset.
 */
package app.chest.di;

import app.analytics.Logger2;
import app.chest.ChestManager;
import app.chest.ui.ChestViewModelProvider;
import app.dependencies.ComponentDependencies;
import app.settings.SettingsStore;
import app.state.DataSource2;
import actions.SuspendStringHandler;
import app.chest.di.BalanceSource;
import app.chest.di.BonusListener;
import app.chest.di.BonusSource;
import app.chest.di.TimeLeftSource;
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestFragment;
import viewmodel.factory.ViewModelFactory;

public final class ChestComponent implements ChestInjector {
    /**
     * Public and mutable; the methods below read these each time, so a later reassignment changes
     * what later injections and lookups receive.
     */
    public ChestViewModelProvider chestViewModel;
    public dagger.internal.Provider<ChestManager> chestStateProvider;
    public SettingsProvider settingsProvider;

    /**
     * These providers keep the ChestAppDependencies and query it again on every get(), so nothing
     * is cached at this level. Each class is named after the type it returns.
     */
    public static final class SettingsProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public SettingsProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final SettingsStore instance = this.component.getSettingsStore();
            // checkNotNullFromComponent throws NullPointerException when ChestAppDependencies
            // returns null, so each provider here fails at the lookup rather than in the code that
            // receives the value.
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class BalanceSourceProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public BalanceSourceProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The balance source is read through getSessionStateProvider.
            final BalanceSource instance = this.component.getSessionStateProvider();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class TimeLeftSourceProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public TimeLeftSourceProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The time-left source comes from getTimeSourceAdapter.
            final TimeLeftSource instance = this.component.getTimeSourceAdapter();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class LoggerProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public LoggerProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final Logger2 instance = this.component.getLogger();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class BonusListenerProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public BonusListenerProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The bonus listener is whatever getPresentNotifier returns.
            final BonusListener instance = this.component.getPresentNotifier();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class DependenciesProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public DependenciesProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final ComponentDependencies instance = this.component.getComponentDependencies();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class SuspendStringHandlerProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public SuspendStringHandlerProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final SuspendStringHandler instance = this.component.getStringHandler();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class BonusSourceProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public BonusSourceProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final BonusSource instance = this.component.getBonusRepository();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    public static final class DataSourceProvider implements dagger.internal.Provider {
        public final ChestAppDependencies component;

        public DataSourceProvider(final ChestAppDependencies component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final DataSource2 instance = this.component.getDataSource();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    @Override
    public final void injectChest(final ChestFragment fragment) {
        // A new ViewModelFactory is made per injected fragment, each wrapping the chestViewModel
        // object the field holds at that moment.
        fragment.viewModelFactory = new ViewModelFactory<>(this.chestViewModel);
    }

    @Override
    public final ChestManager getChestRepository() {
        // Delegates entirely to chestStateProvider, so whether callers get one ChestManager or a
        // new one on each call depends on that provider.
        return this.chestStateProvider.get();
    }
}
