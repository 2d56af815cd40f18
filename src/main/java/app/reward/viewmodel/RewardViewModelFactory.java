package app.reward.viewmodel;

import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase;

import app.daily.DailyRewardController;
import app.search2.ProfileSearchRepository;
import app.settings.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Provider;
import usecase.SearchUsersUseCase;

/**
 * Two merged factories over two providers. Kind 0 builds ReceiveDailyRewardUseCase (grant the
 * coins, then mark the day received) for the daily and x2 bonus screens; kind 1 (SearchComponentImpl)
 * builds the search screen's SearchUsersUseCase over the settings store and the search repository.
 * The providers must yield the types their kind casts to.
 */
public final class RewardViewModelFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public RewardViewModelFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ReceiveDailyRewardUseCase((DailyRewardController) firstProvider.get(), (IncreaseBonusUseCase) secondProvider.get());
            default:
                return new SearchUsersUseCase((SettingsStore) firstProvider.get(), (ProfileSearchRepository) secondProvider.get());
        }
    }
}
