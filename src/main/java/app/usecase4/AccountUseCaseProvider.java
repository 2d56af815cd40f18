/*
 * Dagger factory for the use case that loads the current user. Each get() call fetches a search
 * remote source, a settings store, a user repository and a tracker from the four stored providers,
 * in that order. It passes them to a new LoadCurrentUserUseCase.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.LoadCurrentUserUseCase;

import app.api.SearchRemoteSource;
import app.di.AppComponentImpl;
import app.domain.contracts.UserRepository;
import app.settings.SettingsStore;
import app.analytics4.TenjinTracker;

public final class AccountUseCaseProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<SearchRemoteSource> searchRemoteSourceProvider;
    public final dagger.internal.Provider<SettingsStore> settingsStoreProvider;
    public final dagger.internal.Provider<UserRepository> userRepositoryProvider;
    public final dagger.internal.Provider<TenjinTracker> tenjinTrackerProvider;

    /**
     * The first and last slots accept only specific AppComponentImpl provider classes. The middle
     * two take raw providers whose values are cast to their generic types only when get() reads
     * them.
     */
    public AccountUseCaseProvider(AppComponentImpl.SearchRemoteSourceProvider provider, dagger.internal.Provider provider2,
                                  dagger.internal.Provider provider3, AppComponentImpl.TenjinTrackerProvider provider4) {
        this.searchRemoteSourceProvider = provider;
        this.settingsStoreProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.tenjinTrackerProvider = provider4;
    }

    @Override
    public final Object get() {
        SearchRemoteSource searchRemoteSource = searchRemoteSourceProvider.get();
        SettingsStore settingsStore = settingsStoreProvider.get();
        UserRepository userRepository = userRepositoryProvider.get();
        TenjinTracker tenjinTracker = tenjinTrackerProvider.get();
        return new LoadCurrentUserUseCase(searchRemoteSource, settingsStore, userRepository, tenjinTracker);
    }
}
