/*
 * Wraps the value of one untyped provider in one of three implementations chosen by providerId,
 * and creates a new wrapper on each get().
 */
package app.di.profile;

import adapters.ReactionStoreAdapter;
import app.network4.PhotoApi;
import app.reactions.ReactionStore;
import com.vellazo.dating.chat.to.meet.profile.repository.api.ImageRepositoryServiceImp;
import cookies.CookieStorage;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileServiceProvider implements Factory {
    public final Provider provider;
    // Selects which dependency get() builds.
    public final int providerId;

    public ProfileServiceProvider(Provider provider, int providerId) {
        this.providerId = providerId;
        this.provider = provider;
    }


    @Override
    public final Object get() {
        // Id 0 needs a CookieStorage, id 1 a PhotoApi for ImageRepositoryServiceImp, and any other
        // id a ReactionStore for ReactionStoreAdapter; a provider of another type makes the cast
        // throw ClassCastException.
        switch (providerId) {
            case 0:
                CookieStorage cookieStorage = (CookieStorage) provider.get();
                return new CookieStorageImpl(cookieStorage);
            case 1:
                PhotoApi photoApi = (PhotoApi) provider.get();
                return new ImageRepositoryServiceImp(photoApi);
            default:
                ReactionStore reactionStore = (ReactionStore) provider.get();
                return new ReactionStoreAdapter(reactionStore);
        }
    }
}
