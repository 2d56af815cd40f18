package com.vellazo.dating.chat.to.meet.complaint.presentation.custom

import androidx.navigation.NavDirections
import app.message.ErrorMessage

/**
 * One-off screen events: navigation after a report completes, or the error of a failed one.
 */
sealed class ReportScreenEvent {
    object Idle : ReportScreenEvent()

    data class ShowErrorMessage(
        val errorMessage: ErrorMessage
    ) : ReportScreenEvent()

    data class ShowScreen(val navDirections: NavDirections) : ReportScreenEvent()
}
