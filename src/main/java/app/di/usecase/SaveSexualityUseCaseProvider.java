/*
 * Supplies a new SaveSexualityUseCase on each get(), built from the remote source provider and
 * UserUseCaseDependenciesProvider. Because that provider constructs a fresh UpdateUserUseCase per
 * call, each sexuality use case gets its own.
 */
package app.di.usecase;

import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveSexualityUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;

import app.api.SearchRemoteSource;
import presentation.nav.UserFragmentInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveSexualityUseCaseProvider implements Factory {
    public final Provider<SearchRemoteSource> searchRemoteSourceProvider;
    public final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

    public SaveSexualityUseCaseProvider(UserFragmentInjector.SearchRemoteSourceProvider searchRemoteSourceProvider, UserUseCaseDependenciesProvider updateUserUseCaseProvider) {
        this.searchRemoteSourceProvider = searchRemoteSourceProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    }

    @Override
    public final Object get() {
        // The remote source comes first and the update use case second. The result is typed
        // Object, so callers cast it.
        return new SaveSexualityUseCase(searchRemoteSourceProvider.get(), updateUserUseCaseProvider.get());
    }
}
