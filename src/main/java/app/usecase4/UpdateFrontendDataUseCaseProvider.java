package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.LoadCurrentUserUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase;

import app.api.SearchRemoteSource;
import appcomponent.AppComponentImpl;
import app.settings.SettingsStore;

/**
 * Builds UpdateFrontendDataUseCase. Its LoadCurrentUserUseCase comes from AccountUseCaseProvider,
 * so each call also builds a new one of those.
 */
public final class UpdateFrontendDataUseCaseProvider implements ym.b_2 {
    public final ym.d_2<SearchRemoteSource> searchRemoteSourceProvider;
    public final ym.d_2<SettingsStore> settingsStoreProvider;
    public final ym.d_2<LoadCurrentUserUseCase> loadCurrentUserUseCaseProvider;

    /**
     * The middle parameter is raw and must supply SettingsStore. A wrong provider compiles, then
     * fails in get().
     */
    public UpdateFrontendDataUseCaseProvider(AppComponentImpl.SearchRemoteSourceProvider provider,
                                             ym.d_2 provider2,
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
