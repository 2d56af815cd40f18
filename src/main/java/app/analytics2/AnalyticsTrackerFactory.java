package app.analytics2;

import com.vellazo.dating.chat.to.meet.search.domain.usecase.IsMatchProfileUseCase;

import app.hot.di.ProfileListSource;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new search IsMatchProfileUseCase (is a liked profile among my matches) on each get() from
 * the matched-profiles source. SearchComponentImpl asks for kind 2, the only kind known.
 */
public final class AnalyticsTrackerFactory implements Factory<IsMatchProfileUseCase> {
    public final Provider<ProfileListSource> profilesSourceProvider;
    public final int kind;

    public AnalyticsTrackerFactory(Provider profilesSourceProvider, int kind) {
        this.profilesSourceProvider = profilesSourceProvider;
        this.kind = kind;
    }

    @Override
    public IsMatchProfileUseCase get() {
        return new IsMatchProfileUseCase(profilesSourceProvider.get());
    }
}
