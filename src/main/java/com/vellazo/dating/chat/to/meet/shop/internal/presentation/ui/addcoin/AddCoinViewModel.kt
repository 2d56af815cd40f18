/*
 * Turns a get tap into an analytics event and a rewarded-ad request on the shared
 * RewardedAdEventBus, and reports a failure to the fragment as a ShowMessage event.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.addcoin

import app.analytics.Logger2
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.rewards.RewardedAdEvent
import app.rewards.RewardedAdEventBus

class AddCoinViewModel @Inject constructor(
    private val analytics: Logger2
) : BaseViewModel() {

    /**
     * With a buffer, trySend queues errors while nothing collects; once the buffer is full,
     * trySend fails and the event is dropped.
     */
    private val eventChannel = Channel<AddCoinState>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun onGetClicked() {
        launch(
            block = {
                analytics.logEvent("shop_Add_Get")
                RewardedAdEventBus.eventChannel.send(RewardedAdEvent.OnShowRewardedAdClicked("shop_get_reward"))
            },
            onError = {
                eventChannel.trySend(AddCoinState.ShowMessage(it.toErrorMessage(R.string.something_went_wrong)))
            }
        )
    }
}
