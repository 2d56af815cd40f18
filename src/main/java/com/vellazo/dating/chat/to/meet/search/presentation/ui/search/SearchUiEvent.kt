/*
 * Defines the one-off events the search view model sends to the UI: plain or pop-up navigation, an
 * error message, opening settings, or nothing.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.navigation.NavDirections
import app.message.ErrorMessage

/**
 * One-off events for the Search feed screen.
 */
sealed interface SearchUiEvent {

  class Navigate(val navDirections: NavDirections) : SearchUiEvent

  class NavigateWithPopUp(val navDirections: NavDirections) : SearchUiEvent {
    val popUpId: Int? = null
  }

  class ShowError(val errorMessage: ErrorMessage) : SearchUiEvent

  data object ShowSettingsScreen : SearchUiEvent

  class NoOp : SearchUiEvent
}
