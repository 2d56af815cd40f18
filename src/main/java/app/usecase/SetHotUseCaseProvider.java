/*
 * Dagger factory for the hot domain's SetHotUseCase: it keeps four providers and, on each get(),
 * draws one value from each and passes them straight to the constructor.
 */
package app.usecase;

import app.hot.di.TextListener;
import app.hot.di.UnreadCountSource;
import app.profile.state.ProfileChangesRepository;
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.SetHotUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import navigation.SearchRepository;

/**
 * Builds a new SetHotUseCase on each get(), from the four providers in its constructor order.
 */
public final class SetHotUseCaseProvider implements Factory<SetHotUseCase> {
    public final Provider<SearchRepository> hotRepositoryProvider;
    public final Provider<ProfileChangesRepository> profileChangesRepositoryProvider;
    public final Provider<TextListener> adReactionManagerProvider;
    public final Provider<UnreadCountSource> moneyReactionManagerProvider;

    /**
     * Raw Provider arguments go into typed fields unchecked, so a provider of the wrong type shows
     * up only as a ClassCastException when get() runs.
     */
    public SetHotUseCaseProvider(Provider hotRepositoryProvider, Provider profileChangesRepositoryProvider,
            Provider adReactionManagerProvider, Provider moneyReactionManagerProvider) {
        this.hotRepositoryProvider = hotRepositoryProvider;
        this.profileChangesRepositoryProvider = profileChangesRepositoryProvider;
        this.adReactionManagerProvider = adReactionManagerProvider;
        this.moneyReactionManagerProvider = moneyReactionManagerProvider;
    }

    @Override
    public SetHotUseCase get() {
        // The order matters: adReactionManagerProvider supplies the TextListener and
        // moneyReactionManagerProvider the UnreadCountSource.
        return new SetHotUseCase(hotRepositoryProvider.get(), profileChangesRepositoryProvider.get(),
                adReactionManagerProvider.get(), moneyReactionManagerProvider.get());
    }
}
