package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.LoadCurrentUserUseCase;

import app.api.SearchRemoteSource;
import appcomponent.AppComponentImpl;
import contracts.UserRepository;
import app.settings.SettingsStore;
import app.analytics4.TenjinTracker;

/**
 * Factory for LoadCurrentUserUseCase, which DeleteAccountRewardUseCaseProvider and
 * UpdateFrontendDataUseCaseProvider also use. Each get() returns a new use case.
 */
public final class AccountUseCaseProvider implements ym.b_2 {
    public final ym.d_2<SearchRemoteSource> searchRemoteSourceProvider;
    public final ym.d_2<SettingsStore> settingsStoreProvider;
    public final ym.d_2<UserRepository> userRepositoryProvider;
    public final ym.d_2<TenjinTracker> tenjinTrackerProvider;

    /**
     * The second and third parameters are raw and must supply SettingsStore and then
     * UserRepository. Swapping them compiles but fails in get().
     */
    public AccountUseCaseProvider(AppComponentImpl.SearchRemoteSourceProvider provider, ym.d_2 provider2,
                                  ym.d_2 provider3, AppComponentImpl.TenjinTrackerProvider provider4) {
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
