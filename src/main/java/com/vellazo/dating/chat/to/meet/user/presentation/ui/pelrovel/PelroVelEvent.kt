/*
 * Sealed set of events for this screen; ShowMessage is the only variant with data, an
 * ErrorMessage.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel

import app.message.ErrorMessage

sealed class PelroVelEvent {
    object Dismiss : PelroVelEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : PelroVelEvent()
    object Next : PelroVelEvent()
    object Save : PelroVelEvent()
}
