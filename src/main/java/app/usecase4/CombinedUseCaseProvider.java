/*
 * Dagger factory that creates an AutoLoginUseCase on every get() call. It asks five stored
 * providers, in field order, for a subscription store, a tracker, a profile updater, a settings
 * store and a chest manager. Those five values go positionally to the use case constructor.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.AutoLoginUseCase;

import app.di.AppComponentImpl;
import app.chest.ChestManager;
import app.core.SubscriptionStore;
import profile.remote.ProfileUpdater;
import app.settings.SettingsStore;
import app.analytics4.TenjinTracker;

public final class CombinedUseCaseProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<SubscriptionStore> subscriptionStoreProvider;
    public final dagger.internal.Provider<TenjinTracker> tenjinTrackerProvider;
    public final dagger.internal.Provider<ProfileUpdater> profileUpdaterProvider;
    public final dagger.internal.Provider<SettingsStore> settingsStoreProvider;
    public final dagger.internal.Provider<ChestManager> chestManagerProvider;

    /**
     * Slots two, three and five accept only specific AppComponentImpl provider classes. Slots one
     * and four take raw providers whose values are cast to SubscriptionStore and SettingsStore
     * only when get() runs, so a wrong provider fails then with ClassCastException.
     */
    public CombinedUseCaseProvider(dagger.internal.Provider provider, AppComponentImpl.TenjinTrackerProvider provider2,
                                   AppComponentImpl.ProfileUpdaterProvider provider3, dagger.internal.Provider provider4,
                                   AppComponentImpl.ChestManagerProvider provider5) {
        this.subscriptionStoreProvider = provider;
        this.tenjinTrackerProvider = provider2;
        this.profileUpdaterProvider = provider3;
        this.settingsStoreProvider = provider4;
        this.chestManagerProvider = provider5;
    }

    @Override
    public final Object get() {
        SubscriptionStore subscriptionStore = this.subscriptionStoreProvider.get();
        TenjinTracker tenjinTracker = this.tenjinTrackerProvider.get();
        ProfileUpdater profileUpdater = this.profileUpdaterProvider.get();
        SettingsStore settingsStore = this.settingsStoreProvider.get();
        ChestManager chestManager = this.chestManagerProvider.get();
        return new AutoLoginUseCase(subscriptionStore, tenjinTracker, profileUpdater, settingsStore, chestManager);
    }
}
