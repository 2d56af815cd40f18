package ui.reminder

import app.rewards.RewardedAdController
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ReminderViewModel(
    val reminderManager: RewardedAdController,
) : BaseViewModel() {
    /**
     * With a BUFFERED channel, sends suspend only once full, and receiveAsFlow hands each event to
     * one collector.
     */
    val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    // Confirm asks for the push permission and grants the reward once it is given; Dismiss does
    // nothing.
    internal fun dispatchEvent(event: ReminderAction) {
        when (event) {
            is ReminderAction.Confirm -> reminderManager.release()
            is ReminderAction.Dismiss -> Unit
        }
    }
}
