/*
 * Builds a new object on each get() from one untyped provider, branching on the constructor's
 * providerId. Id 0 gives ClearFilesUseCase from a UriProvider, and id 1 gives
 * AgreementPreferencesImpl from an Android Context.
 */
package app.di.factories;

import android.content.Context;

import app.di6.UriProvider;
import app.reactions.ReactionStoreImpl;
import com.vellazo.dating.chat.to.meet.data.agreement.store.AgreementPreferencesImpl;
import dagger.internal.Factory;
import dagger.internal.Provider;
import reaction.repository.ReactionRepository;

public final class MiscServiceProvider implements Factory {
    public final Provider provider;
    // Selects which dependency get() builds.
    public final int providerId;

    public MiscServiceProvider(Provider provider, int providerId) {
        this.providerId = providerId;
        this.provider = provider;
    }


    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                UriProvider uriProvider = (UriProvider) provider.get();
                return new ClearFilesUseCase(uriProvider);
            case 1:
                Context context = (Context) provider.get();
                return new AgreementPreferencesImpl(context);
            // Any id besides 0 and 1, such as 5, wraps a ReactionRepository in ReactionStoreImpl;
            // a mismatched provider type fails the cast with ClassCastException.
            default:
                ReactionRepository reactionRepository = (ReactionRepository) provider.get();
                return new ReactionStoreImpl(reactionRepository);
        }
    }
}
