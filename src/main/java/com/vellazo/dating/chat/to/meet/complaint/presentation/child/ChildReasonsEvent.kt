/*
 * Events the child-reasons screen reacts to: navigating to another destination or showing an error
 * message.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class ChildReasonsEvent {
    object Idle : ChildReasonsEvent()
    data class ShowScreen(val navDirections: NavDirections) : ChildReasonsEvent()
    data class ShowErrorMessage(val errorMessage: ErrorMessage) : ChildReasonsEvent()
}
