package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

internal class SearchViewModelOnLoadNextPage2(private val viewModel: SearchViewModel) {

  suspend fun invoke() {
    // getOrThrow rethrows a failed next-page load to the caller.
    viewModel.searchMediator.loadNextPage(100).getOrThrow()
  }
}
