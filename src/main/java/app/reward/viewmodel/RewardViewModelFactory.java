package app.reward.viewmodel;

import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase;

import app.daily.DailyRewardController;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Kind 0 builds ReceiveDailyRewardUseCase (grant the coins, then mark the day received) for the
 * daily and x2 bonus screens.
 */
public final class RewardViewModelFactory implements Factory<ReceiveDailyRewardUseCase> {
    public final Provider<DailyRewardController> dailyRewardManagerProvider;
    public final Provider<IncreaseBonusUseCase> increaseBonusUseCaseProvider;
    public final int kind;

    public RewardViewModelFactory(Provider<DailyRewardController> dailyRewardManagerProvider,
                                  Provider<IncreaseBonusUseCase> increaseBonusUseCaseProvider, int kind) {
        this.dailyRewardManagerProvider = dailyRewardManagerProvider;
        this.increaseBonusUseCaseProvider = increaseBonusUseCaseProvider;
        this.kind = kind;
    }

    @Override
    public final ReceiveDailyRewardUseCase get() {
        return new ReceiveDailyRewardUseCase(dailyRewardManagerProvider.get(), increaseBonusUseCaseProvider.get());
    }
}
