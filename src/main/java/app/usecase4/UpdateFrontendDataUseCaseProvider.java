/*
 * Dagger factory that, on each get() call, creates an UpdateFrontendDataUseCase. It takes a search
 * remote source, a settings store and a current-user loader from three stored providers, in that
 * order.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.LoadCurrentUserUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase;

import app.api.SearchRemoteSource;
import app.di.AppComponentImpl;
import app.settings.SettingsStore;

public final class UpdateFrontendDataUseCaseProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<SearchRemoteSource> searchRemoteSourceProvider;
    public final dagger.internal.Provider<SettingsStore> settingsStoreProvider;
    public final dagger.internal.Provider<LoadCurrentUserUseCase> loadCurrentUserUseCaseProvider;

    /**
     * The third slot takes an AccountUseCaseProvider, which builds a new LoadCurrentUserUseCase
     * per get(), so every frontend-data use case made here gets its own loader. The settings slot
     * is a raw provider, checked only by the cast in get().
     */
    public UpdateFrontendDataUseCaseProvider(AppComponentImpl.SearchRemoteSourceProvider provider,
                                             dagger.internal.Provider provider2,
                                             AccountUseCaseProvider provider3) {
        this.searchRemoteSourceProvider = provider;
        this.settingsStoreProvider = provider2;
        this.loadCurrentUserUseCaseProvider = provider3;
    }

    @Override
    public final Object get() {
        SearchRemoteSource searchRemoteSource = searchRemoteSourceProvider.get();
        SettingsStore settingsStore = settingsStoreProvider.get();
        LoadCurrentUserUseCase loadCurrentUserUseCase = loadCurrentUserUseCaseProvider.get();
        return new UpdateFrontendDataUseCase(searchRemoteSource, settingsStore, loadCurrentUserUseCase);
    }
}
