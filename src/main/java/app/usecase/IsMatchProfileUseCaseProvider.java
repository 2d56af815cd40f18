package app.usecase;

import app.hot.di.ProfileListSource;
import app.rewards.RewardedAdController;
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.IsMatchProfileUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ui.reminder.ReminderViewModel;

/**
 * Two merged factories over one provider: id 0 builds the hot screen's IsMatchProfileUseCase from
 * a ProfileListSource, any other id (2 in ShopComponent) the ReminderViewModel from a
 * RewardedAdController. The provider must yield the type its id casts to.
 */
public final class IsMatchProfileUseCaseProvider implements Factory {
    public final Provider provider;
    public final int id;

    public IsMatchProfileUseCaseProvider(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new IsMatchProfileUseCase((ProfileListSource) provider.get());
            default:
                return new ReminderViewModel((RewardedAdController) provider.get());
        }
    }
}
