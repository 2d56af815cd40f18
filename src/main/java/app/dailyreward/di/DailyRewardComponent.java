/*
 * Builds the reward feature's object graph from one RewardDependencies instance and injects it
 * into the daily and bonus reward fragments. The constructor wraps each dependency accessor in a
 * small adapter provider. It feeds those into DailyRewardManagerFactory and the two view model
 * factory creators, and keeps the results in fields. The DailyRewardController is created lazily
 * once and shared by getRouter and both view model factories. The creators are held as fixed
 * instances that the inject methods hand to fragments. Every adapter re-reads its accessor on each
 * get and rejects a null result.
 */
package app.dailyreward.di;

import app.analytics.Logger2;
import dagger.internal.Preconditions;
import app.daily.DailyRewardController;
import app.daily.DailyRewardManagerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import app.di.reward.RewardDependencies;
import app.di.reward.RewardNavigation;
import app.domain.contracts.ProfileTextBuilder;
import app.reward.viewmodel.IdProvider;
import app.reward.viewmodel.RewardViewModelFactory;
import app.di.reward.BonusRewardSource;
import app.di.reward.RewardClock;
import app.di.reward.RewardSettingsStore;
import app.settings.SettingsStore;
import app.state.DataSource2;
import actions.SuspendStringHandler;

import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.BonusRewardFragment;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.BonusRewardViewModel;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.RewardBonusFactoryCreator;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.RewardBonusProviders;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardProviders;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardViewModel;
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardViewModelFactory;

public final class DailyRewardComponent implements RewardFragmentInjector {
    /**
     * Kept after construction because injectBonusReward reads preferences() from it directly at
     * each injection.
     */
    private final RewardDependencies dependencies;

    // Provides reward repository for ViewModel factory
    private final Provider<DailyRewardController> rewardRepositoryProvider;

    // Provides view model factory used by providers
    private final RewardViewModelFactory rewardRepository;

    // Supplies creator for daily reward ViewModel
    private final Factory dailyRewardViewModelProvider;

    // Supplies creator for bonus reward ViewModel
    private final Factory bonusRewardViewModelProvider;

    /**
     * Order matters: each provider must exist before the factory that takes it, so the adapters
     * come first, then the manager factory, then the view model factory and provider groups. The
     * adapters read nothing from dependencies until their get() runs.
     */
    public DailyRewardComponent(final RewardDependencies dependencies) {
        this.dependencies = dependencies;

        // Retrieve settings repository dependency
        final Provider<RewardSettingsStore> settings = new SettingsRepositoryProvider(dependencies);

        // Reads dependencies.rewardRepository() and hands it on as the RewardClock for the
        // manager factory.
        final Provider<RewardClock> session = new SessionProvider(dependencies);

        // Retrieve network monitor dependency
        final Provider<Logger2> appSettings = new AppSettingsProvider(dependencies);

        // Retrieve preferences store dependency
        final Provider<DataSource2> account = new AccountProvider(dependencies);

        // Creates a factory for DailyRewardManager instances
        final DailyRewardManagerFactory factory = new DailyRewardManagerFactory(settings, session, appSettings, account);

        // DoubleCheck.provider caches the first object the factory returns, so getRouter,
        // RewardViewModelFactory and DailyRewardProviders all see the same DailyRewardController
        // rather than a new one per request.
        rewardRepositoryProvider = DoubleCheck.provider(factory);

        // Retrieve data store implementation
        final Provider<BonusRewardSource> rewardConfig = new BonusRewardSourceProvider(dependencies);

        // The same BonusRewardSource provider is also passed to DailyRewardProviders, so both read
        // rewardDataStore() through one adapter.
        final IdProvider dailyBonusDataStore = new IdProvider(rewardConfig, 0);

        // Provide view model wrapper using previous providers
        rewardRepository = new RewardViewModelFactory(rewardRepositoryProvider, dailyBonusDataStore, 0);

        // Retrieve analytics tracker dependency
        final Provider<SettingsStore> bonusConfig = new SettingsStoreProvider(dependencies);

        // Retrieve image manager dependency
        final Provider<ProfileTextBuilder> rewardTracker = new ProfileTextBuilderProvider(dependencies);

        // Retrieve core dependency provider
        final RewardNavigationProvider coreDependency = new RewardNavigationProvider(dependencies);

        // Retrieve session manager for analytics
        final Provider<SuspendStringHandler> analyticsProvider = new SuspendStringHandlerProvider(dependencies);

        // Create daily view model factory with providers
        final DailyRewardProviders dailyRewardProviders = new DailyRewardProviders(
                appSettings,
                rewardRepository,
                rewardRepositoryProvider,
                bonusConfig,
                rewardTracker,
                rewardConfig,
                coreDependency,
                account,
                analyticsProvider);
        // appSettings and account feed both the manager factory and this group, and
        // rewardRepository is also reused by the bonus group below.
        final DailyRewardViewModelFactory viewModelFactory = new DailyRewardViewModelFactory(dailyRewardProviders);

        // Build provider supplier for daily view model
        dailyRewardViewModelProvider = InstanceFactory.create(viewModelFactory);

        // Group providers for bonus view model factory
        final RewardBonusProviders bonusProviders = new RewardBonusProviders(
                analyticsProvider,
                appSettings,
                coreDependency,
                rewardRepository);

        // Create bonus view model factory with providers
        final RewardBonusFactoryCreator bonusViewModelFactory = new RewardBonusFactoryCreator(bonusProviders);

        // Build provider supplier for bonus view model
        bonusRewardViewModelProvider = InstanceFactory.create(bonusViewModelFactory);
    }

    /**
     * InstanceFactory returns the one creator given to it, so every bonus fragment injected by
     * this component gets the same creator. The cast only works if RewardBonusFactoryCreator is a
     * BonusRewardViewModel.Factory.FactoryCreator; otherwise it throws ClassCastException.
     */
    @Override
    public void injectBonusReward(final BonusRewardFragment fragment) {
        // Provide BonusRewardViewModel factory to fragment
        fragment.viewModelFactory = (BonusRewardViewModel.Factory.FactoryCreator) bonusRewardViewModelProvider.get();
        // Provide preferences helper required by fragment
        final DataSource2 helper = dependencies.preferences();
        // A null preferences() result throws NullPointerException here, before bonusHelper is
        // assigned, leaving the fragment with its creator set but no helper.
        Preconditions.checkNotNull(helper);
        // This is the same accessor AccountProvider reads, taken directly rather than through that
        // provider.
        fragment.bonusHelper = helper;
    }

    @Override
    public DailyRewardController getRouter() {
        // The first call runs DailyRewardManagerFactory; later calls, and the view model
        // factories, receive that cached controller.
        return rewardRepositoryProvider.get();
    }

    /**
     * Only the creator is injected here; unlike the bonus fragment, nothing else is set on the
     * daily fragment.
     */
    @Override
    public void injectDailyReward(final DailyRewardFragment fragment) {
        // Provide DailyRewardViewModel factory to fragment
        fragment.viewModelFactoryCreator = (DailyRewardViewModel.Factory.FactoryCreator) dailyRewardViewModelProvider.get();
    }

    /**
     * Each nested class adapts one RewardDependencies accessor to Provider and calls it on every
     * get(), so no caching happens at this level; only the DoubleCheck wrapper above stores a
     * result.
     */
    public static final class SettingsRepositoryProvider implements Provider<RewardSettingsStore> {
        // Provides settings repository dependency
        private final RewardDependencies dependencies;

        public SettingsRepositoryProvider(final RewardDependencies value) {
            dependencies = value;
        }

        @Override
        public RewardSettingsStore get() {
            RewardSettingsStore provided = dependencies.settingsRepository();
            // Preconditions.checkNotNull throws NullPointerException when the accessor returns
            // null, so a missing dependency fails when first requested rather than later.
            Preconditions.checkNotNull(provided);
            return provided;
        }
    }

    /**
     * Used only by DailyRewardManagerFactory; no other consumer in the constructor takes it.
     */
    public static final class SessionProvider implements Provider<RewardClock> {
        private final RewardDependencies dependencies;

        public SessionProvider(final RewardDependencies value) {
            dependencies = value;
        }

        @Override
        public RewardClock get() {
            RewardClock provided = dependencies.rewardRepository();
            Preconditions.checkNotNull(provided);
            return provided;
        }
    }

    /**
     * Supplies networkMonitor() as a Logger2; it is shared by the manager factory and both view
     * model provider groups.
     */
    public static final class AppSettingsProvider implements Provider<Logger2> {
        // Provides network monitor dependency
        private final RewardDependencies dependencies;

        public AppSettingsProvider(final RewardDependencies value) {
            dependencies = value;
        }

        @Override
        public Logger2 get() {
            Logger2 provided = dependencies.networkMonitor();
            Preconditions.checkNotNull(provided);
            return provided;
        }
    }

    /**
     * Supplies preferences() to the manager factory and DailyRewardProviders; injectBonusReward
     * reads the same accessor directly.
     */
    public static final class AccountProvider implements Provider<DataSource2> {
        // Provides preferences store dependency
        private final RewardDependencies dependencies;

        public AccountProvider(final RewardDependencies value) {
            dependencies = value;
        }

        @Override
        public DataSource2 get() {
            DataSource2 provided = dependencies.preferences();
            Preconditions.checkNotNull(provided);
            return provided;
        }
    }

    /**
     * Supplies rewardDataStore() to IdProvider and DailyRewardProviders.
     */
    public static final class BonusRewardSourceProvider implements Provider<BonusRewardSource> {
        // Provides reward data store dependency
        private final RewardDependencies dependencies;

        public BonusRewardSourceProvider(final RewardDependencies value) {
            dependencies = value;
        }

        @Override
        public BonusRewardSource get() {
            BonusRewardSource provided = dependencies.rewardDataStore();
            Preconditions.checkNotNull(provided);
            return provided;
        }
    }

    /**
     * Supplies analyticsTracker() as a SettingsStore; only DailyRewardProviders receives it.
     */
    public static final class SettingsStoreProvider implements Provider<SettingsStore> {
        // Provides analytics tracker dependency
        private final RewardDependencies dependencies;

        public SettingsStoreProvider(final RewardDependencies value) {
            dependencies = value;
        }

        @Override
        public SettingsStore get() {
            SettingsStore provided = dependencies.analyticsTracker();
            Preconditions.checkNotNull(provided);
            return provided;
        }
    }

    /**
     * Supplies imageManager() as a ProfileTextBuilder, used only by DailyRewardProviders.
     */
    public static final class ProfileTextBuilderProvider implements Provider<ProfileTextBuilder> {
        // Provides image manager dependency
        private final RewardDependencies dependencies;

        public ProfileTextBuilderProvider(final RewardDependencies value) {
            dependencies = value;
        }

        @Override
        public ProfileTextBuilder get() {
            ProfileTextBuilder provided = dependencies.imageManager();
            Preconditions.checkNotNull(provided);
            return provided;
        }
    }

    /**
     * Supplies rewardNavigation(); the constructor holds it by its concrete type and passes it to
     * both the daily and bonus provider groups.
     */
    public static final class RewardNavigationProvider implements Provider<RewardNavigation> {
        // Provides core dependency provider
        private final RewardDependencies dependencies;

        public RewardNavigationProvider(final RewardDependencies value) {
            dependencies = value;
        }

        @Override
        public RewardNavigation get() {
            RewardNavigation provided = dependencies.rewardNavigation();
            Preconditions.checkNotNull(provided);
            return provided;
        }
    }

    /**
     * Supplies sessionManager() as a SuspendStringHandler to both the daily and bonus provider
     * groups.
     */
    public static final class SuspendStringHandlerProvider implements Provider<SuspendStringHandler> {
        // Provides analytics session manager dependency
        private final RewardDependencies dependencies;

        public SuspendStringHandlerProvider(final RewardDependencies value) {
            dependencies = value;
        }

        @Override
        public SuspendStringHandler get() {
            SuspendStringHandler provided = dependencies.sessionManager();
            Preconditions.checkNotNull(provided);
            return provided;
        }
    }
}
