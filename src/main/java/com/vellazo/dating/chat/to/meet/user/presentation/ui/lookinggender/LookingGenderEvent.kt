/*
 * Sealed set of events for the looking-gender screen; only ShowMessage carries data, an
 * ErrorMessage to show.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender

import app.message.ErrorMessage

sealed class LookingGenderEvent {
    object Dismiss : LookingGenderEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : LookingGenderEvent()
    object Next : LookingGenderEvent()
    object Save : LookingGenderEvent()
}
