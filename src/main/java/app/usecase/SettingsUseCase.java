package app.usecase;

import com.vellazo.dating.chat.to.meet.search.domain.usecase.SaveSearchSettingsUseCase;

import app.analytics4.TenjinTracker;
import app.api.SearchRemoteSource;
import app.domain.contracts.UserRepository;
import app.settings.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new SaveSearchSettingsUseCase on each get() for the search filter sheet: the settings
 * store, the search remote source, the user repository (reloads my profile) and the install tracker.
 */
public final class SettingsUseCase implements Factory<SaveSearchSettingsUseCase> {
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<SearchRemoteSource> searchRemoteSourceProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<TenjinTracker> trackerProvider;

    public SettingsUseCase(Provider settingsStoreProvider, Provider searchRemoteSourceProvider, Provider userRepositoryProvider, Provider trackerProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.searchRemoteSourceProvider = searchRemoteSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public SaveSearchSettingsUseCase get() {
        return new SaveSearchSettingsUseCase(settingsStoreProvider.get(), searchRemoteSourceProvider.get(), userRepositoryProvider.get(), trackerProvider.get());
    }
}
