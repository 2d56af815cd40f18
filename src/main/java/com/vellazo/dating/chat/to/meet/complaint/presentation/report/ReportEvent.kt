package com.vellazo.dating.chat.to.meet.complaint.presentation.report

import androidx.navigation.NavDirections
import app.message.ErrorMessage

/**
 * Sealed, so a when over events can cover every case.
 */
sealed class ReportEvent {
    data class ShowErrorMessage(val errorMessage: ErrorMessage) : ReportEvent()
    data class ShowScreen(val navDirections: NavDirections) : ReportEvent()

    companion object {
        /** The name the R8 click lambdas use for [ShowScreen] to the reasons screen. */
        fun OpenReasons(navDirections: NavDirections): ReportEvent = ShowScreen(navDirections)
    }
}
