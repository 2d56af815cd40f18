/*
 * Events the parent-reasons screen reacts to: navigating to a destination, showing an error
 * message, or an idle no-op state.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class ParentReasonsEvent {
    data class ShowScreen(
        val navDirections: NavDirections
    ) : ParentReasonsEvent()

    data class ShowErrorMessage(
        val errorMessage: ErrorMessage
    ) : ParentReasonsEvent()

    object Idle : ParentReasonsEvent()
}
