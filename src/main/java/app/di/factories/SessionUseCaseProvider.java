package app.di.factories;

import app.api.SearchRemoteSource;
import app.usecase2.ProfileUseCase;
import app.di6.AsyncDataSource;
import app.selection.SelectionStore;
import dagger.internal.Factory;
import dagger.internal.Provider;
import profile.online.OnlineProfileRepositoryImpl;

/**
 * Single-provider factory: 0 builds GetMoneyUseCase from AsyncDataSource, 1
 * OnlineProfileRepositoryImpl from SelectionStore, any other id ProfileUseCase from
 * SearchRemoteSource. The provider's type must match the id.
 */
public final class SessionUseCaseProvider implements Factory {
    public final Provider provider;
    // Selects which dependency get() builds.
    public final int providerId;

    public SessionUseCaseProvider(Provider provider, int providerId) {
        this.providerId = providerId;
        this.provider = provider;
    }


    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                AsyncDataSource asyncDataSource = (AsyncDataSource) provider.get();
                return new GetMoneyUseCase(asyncDataSource);
            case 1:
                SelectionStore selectionStore = (SelectionStore) provider.get();
                return new OnlineProfileRepositoryImpl(selectionStore);
            default:
                SearchRemoteSource searchRemoteSource = (SearchRemoteSource) provider.get();
                return new ProfileUseCase(searchRemoteSource);
        }
    }
}
