/*
 * Combines two untyped providers into one of two use cases, picked by the providerId given at
 * construction, and creates a new instance on every get(). Values are read from firstProvider,
 * then secondProvider, and cast to the selected branch's types.
 */
package app.di.factories;

import app.nav.actions.ProfileRepository;
import com.vellazo.dating.chat.to.meet.chat.domain.ObserveChatsUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.DecreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase;
import chat.di.ChatRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import user.UserRepository;

public final class UseCaseProvider implements Factory {
    public final Provider firstProvider;
    // Selects which dependency get() builds.
    public final int providerId;
    public final Provider secondProvider;

    public UseCaseProvider(Provider provider, Provider provider2, int providerId) {
        this.providerId = providerId;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }


    @Override
    public final Object get() {
        // Only id 0 builds ObserveChatsUseCase from a ChatRepository and a ProfileRepository.
        // Every other id, for example 1, builds DecreaseBonusUseCase, which takes an already built
        // UpdateBalanceUseCase from the second provider.
        switch (providerId) {
            case 0:
                ChatRepository chatRepository = (ChatRepository) firstProvider.get();
                ProfileRepository profileRepository = (ProfileRepository) secondProvider.get();
                return new ObserveChatsUseCase(chatRepository, profileRepository);
            default:
                UserRepository userRepository = (UserRepository) firstProvider.get();
                UpdateBalanceUseCase updateBalanceUseCase = (UpdateBalanceUseCase) secondProvider.get();
                return new DecreaseBonusUseCase(userRepository, updateBalanceUseCase);
        }
    }
}
