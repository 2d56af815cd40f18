/*
 * Dagger factory that holds two providers and, on each request, draws a SearchRepository and a
 * SettingsStore from them to build the use case.
 */
package app.usecase;

import app.settings.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Provider;
import navigation.SearchRepository;

/**
 * Builds a new GetUsersAsFlowUseCase on each get() from the hot repository and the settings store.
 */
public final class GetUsersAsFlowUseCaseProvider implements Factory<GetUsersAsFlowUseCase> {
    public final Provider<SearchRepository> hotRepositoryProvider;
    public final Provider<SettingsStore> settingStoreProvider;

    public GetUsersAsFlowUseCaseProvider(Provider hotRepositoryProvider, Provider settingStoreProvider) {
        this.hotRepositoryProvider = hotRepositoryProvider;
        this.settingStoreProvider = settingStoreProvider;
    }

    @Override
    public GetUsersAsFlowUseCase get() {
        // Both providers are read on every call, so nothing from an earlier get() is reused here.
        return new GetUsersAsFlowUseCase(hotRepositoryProvider.get(), settingStoreProvider.get());
    }
}
