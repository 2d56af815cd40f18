/*
 * Dagger factory that builds a DeleteAccountUseCase on each get() call. It takes a profile
 * updater, a logout use case and an interstitial ad manager from its three providers, in that
 * order.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.LogoutUseCase;

import ads.AdvertisingInterstitialManager;
import app.di.AppComponentImpl;
import profile.remote.ProfileUpdater;

public final class ChatUseCaseProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<ProfileUpdater> profileUpdaterProvider;
    public final dagger.internal.Provider<LogoutUseCase> logoutUseCaseProvider;
    public final dagger.internal.Provider<AdvertisingInterstitialManager> advertisingInterstitialManagerProvider;

    /**
     * The logout slot takes a ProfileUseCaseProvider, which constructs a new LogoutUseCase on each
     * get(). So every account-deletion use case built here gets its own logout use case.
     */
    public ChatUseCaseProvider(AppComponentImpl.ProfileUpdaterProvider provider, ProfileUseCaseProvider provider2,
                               AppComponentImpl.InterstitialManagerProvider provider3) {
        this.profileUpdaterProvider = provider;
        this.logoutUseCaseProvider = provider2;
        this.advertisingInterstitialManagerProvider = provider3;
    }

    @Override
    public final Object get() {
        ProfileUpdater profileUpdater = profileUpdaterProvider.get();
        LogoutUseCase logoutUseCase = logoutUseCaseProvider.get();
        AdvertisingInterstitialManager advertisingInterstitialManager =
                advertisingInterstitialManagerProvider.get();
        return new DeleteAccountUseCase(profileUpdater, logoutUseCase, advertisingInterstitialManager);
    }
}
