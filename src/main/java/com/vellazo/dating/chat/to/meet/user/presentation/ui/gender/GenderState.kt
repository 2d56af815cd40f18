/*
 * The states the gender screen can be in: idle, loading, success, or showing an error message.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.gender

import app.message.ErrorMessage

sealed class GenderState {
    data class ShowMessage(val errorMessage: ErrorMessage) : GenderState()
    object Loading : GenderState()
    object Success : GenderState()
    object Idle : GenderState()
}
