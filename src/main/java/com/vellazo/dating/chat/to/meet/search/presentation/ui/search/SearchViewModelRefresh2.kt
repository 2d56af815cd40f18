/*
 * Atomically sets isLoading and clears hasError in the search state, leaving all other fields
 * unchanged.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import kotlinx.coroutines.flow.update

internal class SearchViewModelRefresh2(private val viewModel: SearchViewModel) {

  suspend fun invoke() {
    viewModel.mutableState.update { state ->
      state.copy(hasError = false, isLoading = true)
    }
  }
}
