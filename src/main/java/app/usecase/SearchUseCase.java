package app.usecase;

import com.vellazo.dating.chat.to.meet.search.domain.usecase.LikeUseCase;

import adreaction.AdReactionManager;
import app.api.SearchRemoteSource;
import app.profile.state.ProfileChangesRepository;
import app.reaction.ReactionState;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new search LikeUseCase on each get() from the search remote source, the profile changes
 * repository, the ad reaction manager and the reaction state, in that order.
 */
public final class SearchUseCase implements Factory<LikeUseCase> {
    public final Provider<SearchRemoteSource> searchRemoteSourceProvider;
    public final Provider<ProfileChangesRepository> profileChangesRepositoryProvider;
    public final Provider<AdReactionManager> adReactionManagerProvider;
    public final Provider<ReactionState> reactionStateProvider;

    public SearchUseCase(Provider searchRemoteSourceProvider, Provider profileChangesRepositoryProvider, Provider adReactionManagerProvider, Provider reactionStateProvider) {
        this.searchRemoteSourceProvider = searchRemoteSourceProvider;
        this.profileChangesRepositoryProvider = profileChangesRepositoryProvider;
        this.adReactionManagerProvider = adReactionManagerProvider;
        this.reactionStateProvider = reactionStateProvider;
    }

    @Override
    public LikeUseCase get() {
        return new LikeUseCase(searchRemoteSourceProvider.get(), profileChangesRepositoryProvider.get(), adReactionManagerProvider.get(), reactionStateProvider.get());
    }
}
