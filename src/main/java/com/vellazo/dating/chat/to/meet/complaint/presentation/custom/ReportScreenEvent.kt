package com.vellazo.dating.chat.to.meet.complaint.presentation.custom

import androidx.navigation.NavDirections

/**
 * The only event is navigation, sent after a report completes.
 */
sealed class ReportScreenEvent {
    data class ShowScreen(val navDirections: NavDirections) : ReportScreenEvent()
}
