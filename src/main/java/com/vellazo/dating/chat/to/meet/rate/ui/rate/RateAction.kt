/*
 * Declares the one-off actions that the rate screen's host fragment carries out.
 */
package com.vellazo.dating.chat.to.meet.rate.ui.rate

sealed interface RateAction {
    data object CloseScreen : RateAction
    data object OpenReviewScreen : RateAction
    class ShowErrorToast : RateAction
}
