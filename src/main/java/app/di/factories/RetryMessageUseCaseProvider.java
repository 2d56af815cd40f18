/*
 * Resolves two untyped providers and passes both values, in the same order, into the constructor
 * of the product that providerId selects, creating a new instance on every get(). The caller must
 * pair the providers with the id, since each branch casts firstProvider and secondProvider to
 * different types.
 */
package app.di.factories;

import app.analytics4.TenjinTracker;
import app.api.SearchRemoteSource;
import app.di6.AsyncDataSource;
import app.network.cookie.PersistentCookieJar;
import app.settings.SettingsStore;
import app.feature.IdListProvider;
import chat.di.ChatRepository;
import com.vellazo.dating.chat.to.meet.chat.domain.RetryMessageUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.GetUserInfoUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetCurrentPelroVelUseCase;
import cookie.CookieStore;
import cookie.FlagStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Two-provider factory covering four unrelated products keyed by providerId: 0
 * RetryMessageUseCase, 1 GetUserInfoUseCase, 2 PersistentCookieJar, any other id
 * GetCurrentPelroVelUseCase.
 */
public final class RetryMessageUseCaseProvider implements Factory {
    public final Provider firstProvider;
    // Selects which dependency get() builds.
    public final int providerId;
    public final Provider secondProvider;

    /**
     * Argument order matters: the first provider becomes firstProvider, and its value is always
     * the first constructor argument of whichever product is built.
     */
    public RetryMessageUseCaseProvider(Provider provider, Provider provider2, int providerId) {
        this.providerId = providerId;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }


    @Override
    public final Object get() {
        // In every branch firstProvider is resolved before secondProvider, so any work the first
        // resolution does happens first.
        switch (providerId) {
            case 0:
                ChatRepository chatRepository = (ChatRepository) firstProvider.get();
                AsyncDataSource asyncDataSource = (AsyncDataSource) secondProvider.get();
                return new RetryMessageUseCase(chatRepository, asyncDataSource);
            case 1:
                SearchRemoteSource searchRemoteSource = (SearchRemoteSource) firstProvider.get();
                TenjinTracker tenjinTracker = (TenjinTracker) secondProvider.get();
                return new GetUserInfoUseCase(searchRemoteSource, tenjinTracker);
            case 2:
                CookieStore cookieStore = (CookieStore) firstProvider.get();
                FlagStore flagStore = (FlagStore) secondProvider.get();
                return new PersistentCookieJar(cookieStore, flagStore);
            // Reached for id 3 and also for any unexpected id such as 7 or -1; those build
            // GetCurrentPelroVelUseCase rather than failing.
            default:
                SettingsStore settingsStore = (SettingsStore) firstProvider.get();
                IdListProvider idListProvider = (IdListProvider) secondProvider.get();
                return new GetCurrentPelroVelUseCase(settingsStore, idListProvider);
        }
    }
}
