/*
 * A Dagger factory that builds a new IncreaseBonusUseCase on each get(), over the bonus reward
 * source its provider yields at that moment.
 */
package app.reward.viewmodel;

import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.IncreaseBonusUseCase;

import app.di.reward.BonusRewardSource;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Kind 0 builds the daily reward's coin grant (IncreaseBonusUseCase) on the bonus source.
 */
public final class IdProvider implements Factory<IncreaseBonusUseCase> {
    public final Provider<BonusRewardSource> bonusSourceProvider;
    public final int kind;

    public IdProvider(Provider<BonusRewardSource> bonusSourceProvider, int kind) {
        this.bonusSourceProvider = bonusSourceProvider;
        this.kind = kind;
    }

    @Override
    public final IncreaseBonusUseCase get() {
        // The source is read from the provider on every call rather than held, so what each use
        // case receives depends on how that provider is scoped.
        return new IncreaseBonusUseCase(bonusSourceProvider.get());
    }
}
