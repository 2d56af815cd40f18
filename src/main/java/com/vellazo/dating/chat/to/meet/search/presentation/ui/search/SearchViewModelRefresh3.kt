/*
 * Handles a failed search: logs the throwable, then sets hasError and clears isLoading so the
 * screen leaves its loading state.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import kotlinx.coroutines.flow.update
import logging.ErrorLogger

internal class SearchViewModelRefresh3(private val viewModel: SearchViewModel) {

  suspend fun invoke(throwable: Throwable) {
    ErrorLogger.log(throwable = throwable, message = "Could not search users")

    viewModel.mutableState.update { state ->
      state.copy(
        hasError = true,
        isLoading = false
      )
    }
  }
}
