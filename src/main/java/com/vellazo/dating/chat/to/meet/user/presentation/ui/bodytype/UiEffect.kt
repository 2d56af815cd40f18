/*
 * A closed set of four effects: three fixed singleton signals and one that carries an
 * ErrorMessage.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype

import app.message.ErrorMessage

sealed class UiEffect{
    object Loading: UiEffect()
    data class ShowMessage(val errorMessage: ErrorMessage): UiEffect()
    object Dismiss: UiEffect()
    object Navigate: UiEffect()
}
