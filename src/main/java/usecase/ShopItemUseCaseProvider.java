/*
 * Creates a new IncreaseBonusUseCase on each get(), casting the raw provider's value to
 * RewardRepository; a provider yielding another type throws ClassCastException there.
 */
package usecase;

import com.vellazo.dating.chat.to.meet.shop.internal.domain.usecase.IncreaseBonusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import rewards.ui.RewardRepository;

/**
 * Kind 1 builds the shop's coin grant (IncreaseBonusUseCase) on the reward repository.
 */
public final class ShopItemUseCaseProvider implements Factory<IncreaseBonusUseCase> {
    public final Provider repositoryProvider;
    public final int kind;

    public ShopItemUseCaseProvider(Provider repositoryProvider, int kind) {
        this.repositoryProvider = repositoryProvider;
        this.kind = kind;
    }

    @Override
    public final IncreaseBonusUseCase get() {
        // The provider is read again on every call, so any caching is up to it.
        return new IncreaseBonusUseCase((RewardRepository) repositoryProvider.get());
    }
}
