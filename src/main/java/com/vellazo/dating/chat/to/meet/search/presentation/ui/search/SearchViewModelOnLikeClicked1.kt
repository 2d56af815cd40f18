/*
 * Handles a like click by calling the like use case with the profile's public and user ids; only
 * if that succeeds and the profile is a match does it queue navigation built by openReport.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import com.vellazo.dating.chat.to.meet.search.domain.usecase.IsMatchProfileUseCase
import com.vellazo.dating.chat.to.meet.search.domain.usecase.LikeUseCase

internal class SearchViewModelOnLikeClicked1(
  private val viewModel: SearchViewModel,
  private val like: SearchEvent.OnLikeClicked,
) {

  suspend fun invoke() {
    val profile = like.profile
    val success = viewModel.likeUseCase(
      LikeUseCase.Param(
        publicId = profile.publicId,
        userId = profile.userId
      )
    )
    if (!success) return

    val hasMatch = viewModel.isMatchProfileUseCase(
      IsMatchProfileUseCase.Param(
        publicId = profile.publicId
      )
    )
    if (hasMatch) {
      // trySend never suspends, so if the channel cannot accept the event the send fails and the
      // event is not delivered.
      viewModel.eventChannel.trySend(
        SearchUiEvent.NavigateWithPopUp(
          navDirections = viewModel
            .searchNavigationManager
            .openReport(profile.publicId)
        )
      )
    }
  }
}
