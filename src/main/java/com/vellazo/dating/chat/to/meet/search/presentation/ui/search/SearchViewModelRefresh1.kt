package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.update
import loadmore.LoadMoreProfilesState
import chest.model.ConfirmEmailData
import chest.model.CustomConfig
import chest.model.Wrapper
import profile.model2.ProfileUi

/**
 * Applies a finished search result to the screen state in one update, so observers see all fields
 * change together.
 */
internal class SearchViewModelRefresh1(private val viewModel: SearchViewModel) {

  suspend fun invoke(
    profiles: List<ProfileUi>,
    params: Wrapper,
    configuration: CustomConfig,
    user: User,
    radiusKm: Int,
    timestamp: Long,
    confirmEmailData: ConfirmEmailData,
    loadMoreUiModel: LoadMoreProfilesState
  ) {
    // update may rerun this lambda if the state changes concurrently, so copyState must stay free
    // of side effects.
    viewModel.mutableState.update { state ->
      viewModel.searchScreenCreator.copyState(
        state = state,
        profiles = profiles,
        profileAttempts = params,
        lastItem = configuration,
        user = user,
        radius = radiusKm,
        timestamp = timestamp,
        confirmEmailData = confirmEmailData,
        loadMoreUiModel = loadMoreUiModel
      )
    }
  }
}
