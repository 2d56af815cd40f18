/*
 * Sealed events for the age screen; only ShowMessage carries data, an ErrorMessage.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.age

import app.message.ErrorMessage

sealed class AgeEvent {

    object Dismiss : AgeEvent()

    object Retry : AgeEvent()

    object Save : AgeEvent()

    data class ShowMessage(val errorMessage: ErrorMessage) : AgeEvent()
}
