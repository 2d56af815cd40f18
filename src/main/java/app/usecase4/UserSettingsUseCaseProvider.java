/*
 * Dagger factory that builds a new GetNewInteractiveCountAsFlowUseCase on each get() call. It
 * takes a daily reward controller, a settings store and a chest manager from three stored
 * providers, in that order.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.GetNewInteractiveCountAsFlowUseCase;

import app.di.AppComponentImpl;
import app.chest.ChestManager;
import app.daily.DailyRewardController;
import app.settings.SettingsStore;

public final class UserSettingsUseCaseProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<DailyRewardController> dailyRewardControllerProvider;
    public final dagger.internal.Provider<SettingsStore> settingsStoreProvider;
    public final dagger.internal.Provider<ChestManager> chestManagerProvider;

    /**
     * The first and third slots need specific AppComponentImpl provider classes. The middle slot
     * is any raw provider, whose value is cast to SettingsStore only when get() runs and throws
     * ClassCastException if it is anything else.
     */
    public UserSettingsUseCaseProvider(AppComponentImpl.DailyRewardControllerProvider provider,
                                       dagger.internal.Provider provider2,
                                       AppComponentImpl.ChestManagerProvider provider3) {
        this.dailyRewardControllerProvider = provider;
        this.settingsStoreProvider = provider2;
        this.chestManagerProvider = provider3;
    }

    @Override
    public final Object get() {
        DailyRewardController dailyRewardController = dailyRewardControllerProvider.get();
        SettingsStore settingsStore = settingsStoreProvider.get();
        ChestManager chestManager = chestManagerProvider.get();
        return new GetNewInteractiveCountAsFlowUseCase(dailyRewardController, settingsStore, chestManager);
    }
}
