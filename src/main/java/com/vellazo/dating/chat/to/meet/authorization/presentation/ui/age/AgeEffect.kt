/*
 * Sealed set of three effects carrying navigation directions, an Intent to start on close, or an
 * error message, so a when over them can be exhaustive.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age

import android.content.Intent
import app.message.ErrorMessage
import app.ui.callbacks2.ToEmailFragmentDirections

sealed class AgeEffect {
    data class ShowScreen(val navDirections: ToEmailFragmentDirections) : AgeEffect()
    data class CloseScreen(val intentToStart: Intent) : AgeEffect()
    data class ShowError(val errorMessage: ErrorMessage) : AgeEffect()
}
