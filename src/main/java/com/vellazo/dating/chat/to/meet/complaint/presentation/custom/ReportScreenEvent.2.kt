package com.vellazo.dating.chat.to.meet.complaint.presentation.custom

import androidx.navigation.ActionOnlyNavDirections
import app.message.ErrorMessage

/**
 * One-off screen events. ShowScreen takes only action-only directions, which carry no arguments.
 */
sealed class ReportScreenEvent {
    object Idle : ReportScreenEvent()

    data class ShowErrorMessage(
        val errorMessage: ErrorMessage
    ) : ReportScreenEvent()

    data class ShowScreen(
        val navDirections: ActionOnlyNavDirections
    ) : ReportScreenEvent()
}
