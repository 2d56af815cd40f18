/*
 * Maps dialog events to actions sent through a buffered channel that the dialog collects as a
 * flow.
 */
package com.vellazo.dating.chat.to.meet.presentation.common.dialog.reward

import android.os.Bundle
import app.reward.di.RewardErrorDialogEvent
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class RewardErrorViewModel @Inject constructor(
) : BaseViewModel() {
    /**
     * Actions sent with trySend are dropped if the buffer is full.
     */
    val events: Channel<RewardErrorAction> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<RewardErrorAction> = events.receiveAsFlow()

    fun dispatchEvent(event: RewardErrorDialogEvent) {
        when (event) {
            is RewardErrorDialogEvent.DismissEvent -> events.trySend(RewardErrorAction.Dismiss())
            is RewardErrorDialogEvent.RetryEvent -> events.trySend(RewardErrorAction.Dismiss(Bundle.EMPTY))
        }
    }
}
