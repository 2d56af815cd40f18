/*
 * Holds the rating screen's state and turns each RateEvent into a one-shot RateAction command on
 * eventFlow. Every event is then forwarded to analytics. Creating the view model marks the rate
 * screen as hidden in settings.
 */
package com.vellazo.dating.chat.to.meet.rate.ui.rate

import app.rate.di.RateEventListener
import app.rate.di.RateStateUi
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class RateViewModel(
    settingStore: SettingsStore,
    private val rateAnalytics: RateEventListener
) : BaseViewModel() {

    /**
     * The buffered channel delivers each action once to a single collector. trySend drops the
     * action when the buffer is full instead of suspending.
     */
    private val events = Channel<RateAction>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    private val mutableState = MutableStateFlow(RateStateUi(rating = null))
    val state = mutableState.asStateFlow()

    init {
        settingStore.hideRateScreen()
    }

    fun onEvent(event: RateEvent) {
        when (event) {
            is RateEvent.OnCloseClicked -> events.trySend(RateAction.CloseScreen)
            is RateEvent.OnReviewScreenClosed -> events.trySend(RateAction.CloseScreen)
            is RateEvent.StarsSelected -> {
                mutableState.update { it.copy(rating = event.stars) }
                // More than three stars, such as 4 or 5, opens the review screen. Three or fewer
                // closes the screen.
                val action = if (event.stars > 3) RateAction.OpenReviewScreen else RateAction.CloseScreen
                events.trySend(action)
            }
        }
        rateAnalytics.handleEvent(event)
    }
}
