/*
 * One-off events the match screen receives: an empty signal, a navigation destination, or an error
 * message.
 */
package com.vellazo.dating.chat.to.meet.match.presentation

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class MatchEvent {
    object Empty : MatchEvent()
    data class ShowScreen(val navDirections: NavDirections) : MatchEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : MatchEvent()
}
