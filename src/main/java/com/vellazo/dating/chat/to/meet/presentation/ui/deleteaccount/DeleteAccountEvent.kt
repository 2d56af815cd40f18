/*
 * Events the delete-account view model sends to its screen: close, show an error, or navigate.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed interface DeleteAccountEvent {
    data object CloseScreen : DeleteAccountEvent
    class ShowError(val errorMessage: ErrorMessage) : DeleteAccountEvent
    class Navigate(navDirections: ActionOnlyNavDirections) : DeleteAccountEvent {
        /**
         * Stored as plain NavDirections, but callers can only pass action-only directions.
         */
        val navDirections: NavDirections = navDirections
    }
}
