/*
 * One-off actions a search screen's logic sends to its UI: go back, refresh, open a full-screen
 * destination, dismiss, or show an error.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class SearchEvent {

    object Back : SearchEvent()

    object Refresh : SearchEvent()

    data class ShowFullScreen(val navDirections: NavDirections) : SearchEvent()

    object Dismiss : SearchEvent()

    data class ShowMessage(val errorMessage: ErrorMessage) : SearchEvent()

}
