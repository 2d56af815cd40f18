/*
 * One-shot commands the chest view model sends for its screen to carry out: close it, navigate, or
 * show an error.
 */
package com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed interface ChestEvent {

    object Close : ChestEvent

    class Navigate(
        val navDirections: NavDirections
    ) : ChestEvent

    class ShowError(
        val errorMessage: ErrorMessage
    ) : ChestEvent

    class OpenScreen(
        val navDirections: NavDirections
    ) : ChestEvent
}
