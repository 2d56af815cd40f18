/*
 * One-shot events the password recovery model sends to its screen: navigate, show an error, show a
 * message, or clear shown errors.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class PasswordRecoveryEvent {

    /**
     * Accepts only action-only directions, which carry no arguments, but exposes them to
     * collectors as plain NavDirections.
     */
    class NavigateEvent(navDirections: ActionOnlyNavDirections) : PasswordRecoveryEvent() {
        val navDirections: NavDirections = navDirections
    }

    data class ShowError(val errorMessage: ErrorMessage) : PasswordRecoveryEvent()

    // Holds no message id; every instance is equal and prints the same text.
    class ShowMessage : PasswordRecoveryEvent() {
        override fun equals(other: Any?): Boolean = other is ShowMessage

        override fun hashCode(): Int = 0

        override fun toString(): String = "ShowMessage(resId=0)"
    }

    object ClearErrors : PasswordRecoveryEvent()
}
