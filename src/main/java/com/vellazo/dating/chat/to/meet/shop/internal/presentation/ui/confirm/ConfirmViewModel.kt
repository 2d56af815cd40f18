/*
 * Maps each ConfirmEvent from the screen to a ConfirmNavEvent. The result is queued on a buffered
 * channel, and receiveAsFlow delivers each queued event to only one collector.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import rewards.ui.RewardNavigator

class ConfirmViewModel(
    val shopNavigationManager: RewardNavigator
) : BaseViewModel() {
    internal val events = Channel<ConfirmNavEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()



    // The page's one button opens the free-coins-for-email screen.
    fun dispatchEvent(event: ConfirmEvent) {
        // trySend never suspends. If the buffer is full, the send fails and the navigation event
        // is dropped.
        when (event) {
            is ConfirmEvent.Dismiss -> events.trySend(ConfirmNavEvent.ShowFullScreen(shopNavigationManager.homeDirections))
        }
    }
}
