package com.vellazo.dating.chat.to.meet.user.presentation.ui.location

import app.message.ErrorMessage

/**
 * Sealed, so a when expression over these events must cover all six cases.
 */
sealed class LocationEvent {
    object Dismiss : LocationEvent()
    object Cancel : LocationEvent()
    data class SetLocation(val location: String) : LocationEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : LocationEvent()
    object Next : LocationEvent()
    object Skip : LocationEvent()

    companion object {
        /** The name the R8 lambdas use for [Next]: the step is finished. */
        val Finish: LocationEvent get() = Next
    }
}
