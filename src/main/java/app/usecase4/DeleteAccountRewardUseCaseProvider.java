/*
 * Dagger factory that builds a DeleteAccountRewardUseCase on every get() call. It uses a
 * bonus-increase use case, a search remote source, a settings store and a current-user loader,
 * each fetched fresh from its provider.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountRewardUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.LoadCurrentUserUseCase;

import app.api.SearchRemoteSource;
import app.di.AppComponentImpl;
import app.settings.SettingsStore;

public final class DeleteAccountRewardUseCaseProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<IncreaseBonusUseCase> increaseBonusProvider;
    public final dagger.internal.Provider<SearchRemoteSource> rewardRepositoryProvider;
    public final dagger.internal.Provider<SettingsStore> userRepositoryProvider;
    public final dagger.internal.Provider<LoadCurrentUserUseCase> accountProvider;

    /**
     * The first slot takes a SwitchUseCaseProvider, which must have been built with type 0. Any
     * other type makes it return GetLikedMeCountUseCase, and the cast to IncreaseBonusUseCase in
     * get() then throws ClassCastException.
     */
    public DeleteAccountRewardUseCaseProvider(SwitchUseCaseProvider provider,
                                              AppComponentImpl.SearchRemoteSourceProvider provider2,
                                              dagger.internal.Provider provider3,
                                              AccountUseCaseProvider provider4) {
        this.increaseBonusProvider = provider;
        this.rewardRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.accountProvider = provider4;
    }

    @Override
    public final Object get() {
        IncreaseBonusUseCase increaseBonusUseCase = increaseBonusProvider.get();
        SearchRemoteSource searchRemoteSource = rewardRepositoryProvider.get();
        SettingsStore settingsStore = userRepositoryProvider.get();
        // AccountUseCaseProvider builds a new LoadCurrentUserUseCase per call, so each reward use
        // case gets its own loader.
        LoadCurrentUserUseCase loadCurrentUserUseCase = accountProvider.get();
        return new DeleteAccountRewardUseCase(increaseBonusUseCase, searchRemoteSource, settingsStore,
                loadCurrentUserUseCase);
    }
}
