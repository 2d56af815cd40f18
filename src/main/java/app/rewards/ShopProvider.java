/*
 * A Dagger factory for the shop's push-reminder manager: it holds seven raw providers and, on each
 * get(), pulls one value from each and passes them in a fixed order to a new ReminderManagerImpl,
 * returned under the factory's RewardedAdController type.
 */
package app.rewards;

import com.vellazo.dating.chat.to.meet.shop.internal.presentation.utils.ReminderManagerImpl;

import app.analytics.Logger2;
import app.settings.SettingsStore;
import app.state.DataSource2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import push.PushPermissionManager;
import rewards.ui.RewardProvider;
import rewards.ui.RewardRepository;
import rewards.ui.SelectionListener;

/**
 * Builds the shop's push-reminder manager (ReminderManagerImpl) from its seven providers.
 */
public final class ShopProvider implements Factory<RewardedAdController> {
    /**
     * The fields are raw Provider types, so nothing checks what they yield until the casts in
     * get(); a provider of the wrong type fails there with a ClassCastException.
     */
    public final Provider pushPermissionProvider;
    public final Provider configProvider;
    public final Provider settingsProvider;
    public final Provider rewardProvider;
    public final Provider repositoryProvider;
    public final Provider selectionProvider;
    public final Provider analyticsProvider;

    /**
     * The parameters follow the order of ReminderManagerImpl's arguments in get(); swapping two
     * providers still compiles but fails at run time on the first get().
     */
    public ShopProvider(Provider pushPermissionProvider, Provider configProvider, Provider settingsProvider,
                        Provider rewardProvider, Provider repositoryProvider, Provider selectionProvider,
                        Provider analyticsProvider) {
        this.pushPermissionProvider = pushPermissionProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.rewardProvider = rewardProvider;
        this.repositoryProvider = repositoryProvider;
        this.selectionProvider = selectionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final RewardedAdController get() {
        // Every provider is asked once per call, so each get() yields a fresh manager;
        // configProvider must yield a DataSource2 and analyticsProvider a Logger2.
        return new ReminderManagerImpl((PushPermissionManager) pushPermissionProvider.get(),
                (DataSource2) configProvider.get(), (SettingsStore) settingsProvider.get(),
                (RewardProvider) rewardProvider.get(), (RewardRepository) repositoryProvider.get(),
                (SelectionListener) selectionProvider.get(), (Logger2) analyticsProvider.get());
    }
}
