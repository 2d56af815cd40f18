/*
 * Sealed set of events for the name screen; SetUserName carries the entered name and ShowMessage
 * an ErrorMessage.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.name

import app.message.ErrorMessage

sealed class NameEvent {
    object Dismiss : NameEvent()
    object Save : NameEvent()
    data class SetUserName(val userName: String) : NameEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : NameEvent()
    object Next : NameEvent()
}
