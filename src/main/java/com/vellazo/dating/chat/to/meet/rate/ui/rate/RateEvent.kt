/*
 * UI events raised by the rating screen and handled by RateViewModel.onEvent.
 */
package com.vellazo.dating.chat.to.meet.rate.ui.rate

sealed interface RateEvent {
    data object OnCloseClicked : RateEvent
    class StarsSelected(val stars: Int) : RateEvent
    data object OnReviewScreenClosed : RateEvent
}
