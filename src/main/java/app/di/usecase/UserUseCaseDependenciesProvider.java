/*
 * Constructs a new UpdateUserUseCase on each get() from four providers taken from
 * UserFragmentInjector's nested provider classes. ProfileUseCaseProvider and each
 * Save*UseCaseProvider in this package take this class as a constructor argument and call its
 * get() once for every use case they build.
 */
package app.di.usecase;

import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;

import app.api.SearchRemoteSource;
import app.domain.contracts.UserRepository;
import app.feature.LabeledIdentity;
import app.settings.SettingsStore;
import presentation.nav.UserFragmentInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserUseCaseDependenciesProvider implements Factory {
    public final Provider<SearchRemoteSource> searchRemoteSourceProvider;
    public final Provider<SettingsStore> userRepositoryProvider;
    public final Provider<UserRepository> userUseCasesProvider;
    public final Provider<LabeledIdentity> photoSettingsProvider;

    public UserUseCaseDependenciesProvider(UserFragmentInjector.SearchRemoteSourceProvider searchRemoteSourceProvider, UserFragmentInjector.SettingsStoreProvider userRepositoryProvider, UserFragmentInjector.UserRepositoryProvider userUseCasesProvider, UserFragmentInjector.LabeledIdentityProvider photoSettingsProvider) {
        this.searchRemoteSourceProvider = searchRemoteSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userUseCasesProvider = userUseCasesProvider;
        this.photoSettingsProvider = photoSettingsProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional: remote source, settings store, user repository, labeled
        // identity. The field names differ from the types they hold, so match by type when editing
        // this call.
        return new UpdateUserUseCase(searchRemoteSourceProvider.get(), userRepositoryProvider.get(), userUseCasesProvider.get(), photoSettingsProvider.get());
    }
}
