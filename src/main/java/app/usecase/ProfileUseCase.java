package app.usecase;

import app.profile.state.ProfileChangesRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import usecase.ProfileChangesUseCase;

/**
 * Builds a new ProfileChangesUseCase (the search grid's flow of profile changes) on each get() from
 * the profile changes repository. SearchComponentImpl asks for kind 0, the only kind known.
 */
public final class ProfileUseCase implements Factory<ProfileChangesUseCase> {
    public final Provider<ProfileChangesRepository> profileChangesRepositoryProvider;
    public final int kind;

    public ProfileUseCase(Provider profileChangesRepositoryProvider, int kind) {
        this.profileChangesRepositoryProvider = profileChangesRepositoryProvider;
        this.kind = kind;
    }

    @Override
    public ProfileChangesUseCase get() {
        return new ProfileChangesUseCase(profileChangesRepositoryProvider.get());
    }
}
