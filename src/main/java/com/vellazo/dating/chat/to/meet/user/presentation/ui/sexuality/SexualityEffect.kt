/*
 * Lists the one-off outcomes a sexuality screen can receive: idle, loading, an error message, or
 * dismissal.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality

import app.message.ErrorMessage

sealed class SexualityEffect {
    object Idle : SexualityEffect()
    object Loading : SexualityEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : SexualityEffect()
    object Dismiss : SexualityEffect()
}
