/*
 * Turns load-more profile updates into UI events: an Error update sends a ShowError event carrying
 * its message over the view model's event channel.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.loadmoreprofiles.LoadMoreProfilesUpdate

internal class SearchViewModelSubscribeToLoadMoreProfilesActions1(private val viewModel: SearchViewModel) {

  suspend fun invoke(update: LoadMoreProfilesUpdate) {
    when (update) {
      is LoadMoreProfilesUpdate.Error -> {
        viewModel.eventChannel.trySend(SearchUiEvent.ShowError(update.error))
      }
    }
  }
}
