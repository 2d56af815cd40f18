/*
 * Dagger factory that returns a new RewardErrorViewModel on every get(). InstanceHolder keeps one
 * shared factory, which works because the factory holds no state.
 */
package app.reward.di;

import com.vellazo.dating.chat.to.meet.presentation.common.dialog.reward.RewardErrorViewModel;

import dagger.internal.Factory;

public final class RewardDialogFactory implements Factory<RewardErrorViewModel> {
    @Override
    public final RewardErrorViewModel get() {
        return new RewardErrorViewModel();
    }

    public static final class InstanceHolder {
        public static final RewardDialogFactory INSTANCE = new RewardDialogFactory();
    }
}
