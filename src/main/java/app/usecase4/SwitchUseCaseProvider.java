/*
 * Dagger factory that builds IncreaseBonusUseCase when its type is 0 and GetLikedMeCountUseCase
 * for every other value. On each get() call it takes both constructor arguments from its two
 * stored providers.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetLikedMeCountUseCase;

import user.UserRepository;
import contract.ProfileListSource;
import app.settings.SettingsStore;

public final class SwitchUseCaseProvider implements dagger.internal.Factory {
    public final int type;
    public final dagger.internal.Provider firstDependency;
    public final dagger.internal.Provider secondDependency;

    public SwitchUseCaseProvider(dagger.internal.Provider provider, dagger.internal.Provider provider2, int i) {
        this.type = i;
        this.firstDependency = provider;
        this.secondDependency = provider2;
    }

    @Override
    public final Object get() {
        int i = this.type;
        javax.inject.Provider provider = this.secondDependency;
        javax.inject.Provider provider2 = this.firstDependency;
        // type selects which use case this factory builds
        switch (i) {
            case 0:
                return new IncreaseBonusUseCase((UserRepository) provider2.get(), (UpdateBalanceUseCase) provider.get());
            // Any non-zero type lands here, so the first provider must yield a SettingsStore and
            // the second a ProfileListSource. Type 0 instead expects a UserRepository and an
            // UpdateBalanceUseCase.
            default:
                return new GetLikedMeCountUseCase((SettingsStore) provider2.get(), (ProfileListSource) provider.get());
        }
    }
}
