/*
 * Sets the dialog's viewModelFactory field to a new ViewModelFactory that wraps the shared
 * RewardDialogFactory instance; each call replaces any factory set earlier.
 */
package app.presentation.reward;

import com.vellazo.dating.chat.to.meet.presentation.common.dialog.reward.RewardErrorDialog;

import app.reward.di.RewardDialogFactory;
import viewmodel.factory.ViewModelFactory;

public final class RewardErrorDialogInjector implements RewardErrorListener {
    @Override
    public final void onRewardError(RewardErrorDialog instance) {
        instance.viewModelFactory = new ViewModelFactory<>(RewardDialogFactory.InstanceHolder.INSTANCE);
    }
}
