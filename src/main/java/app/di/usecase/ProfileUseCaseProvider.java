/*
 * Creates a GetUserProfileUseCase from three providers, calling each one once per get(). The
 * middle dependency comes from UserUseCaseDependenciesProvider, whose get() constructs a new
 * UpdateUserUseCase, so every profile use case made here receives its own UpdateUserUseCase.
 */
package app.di.usecase;

import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetUserProfileUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;

import app.api.SearchRemoteSource;
import app.feature.LabeledIdentity;
import presentation.nav.UserFragmentInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileUseCaseProvider implements Factory {
    public final Provider<SearchRemoteSource> searchRemoteSourceProvider;
    public final Provider<UpdateUserUseCase> saveUserNameUseCaseProvider;
    public final Provider<LabeledIdentity> saveGenderUseCaseProvider;

    public ProfileUseCaseProvider(UserFragmentInjector.SearchRemoteSourceProvider searchRemoteSourceProvider, UserUseCaseDependenciesProvider saveUserNameUseCaseProvider, UserFragmentInjector.LabeledIdentityProvider saveGenderUseCaseProvider) {
        this.searchRemoteSourceProvider = searchRemoteSourceProvider;
        this.saveUserNameUseCaseProvider = saveUserNameUseCaseProvider;
        this.saveGenderUseCaseProvider = saveGenderUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Argument order matters: remote source, update use case, labeled identity. The raw
        // Factory returns Object, so callers cast the result.
        return new GetUserProfileUseCase(searchRemoteSourceProvider.get(), saveUserNameUseCaseProvider.get(), saveGenderUseCaseProvider.get());
    }
}
