/*
 * Dagger factory that builds one of three use cases, chosen by the int passed last to the
 * constructor. 0 gives UpdateBalanceUseCase, 1 gives SetLikeUseCase, and any other value, such as
 * 2 or -1, gives SaveAgeUseCase. On each get() call both constructor arguments come from the two
 * stored providers.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase;
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.SetLikeUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAgeUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;

import app.api.SearchRemoteSource;
import user.UserRepository;
import app.profile.state.ProfileChangesRepository;
import app.settings.SettingsStore;

public final class MultiUseCaseProvider implements dagger.internal.Factory {
    public final int type;
    public final dagger.internal.Provider firstDependency;
    public final dagger.internal.Provider secondDependency;

    public MultiUseCaseProvider(dagger.internal.Provider provider, dagger.internal.Provider provider2, int i) {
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
                // For type 0 the first provider must supply UserRepository. For 1 and above it
                // must supply SearchRemoteSource, so one instance's providers fit only its own
                // type.
                return new UpdateBalanceUseCase((UserRepository) provider2.get(), (SettingsStore) provider.get());
            case 1:
                return new SetLikeUseCase((SearchRemoteSource) provider2.get(),
                        (ProfileChangesRepository) provider.get());
            // In this branch the second provider must yield an UpdateUserUseCase, where type 1
            // expects a ProfileChangesRepository. A mismatch throws ClassCastException when get()
            // runs.
            default:
                return new SaveAgeUseCase((SearchRemoteSource) provider2.get(),
                        (UpdateUserUseCase) provider.get());
        }
    }
}
