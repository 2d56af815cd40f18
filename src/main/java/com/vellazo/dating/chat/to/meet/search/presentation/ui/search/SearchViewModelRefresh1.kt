/*
 * Rebuilds the search screen state from freshly gathered inputs by passing every value to
 * searchScreenCreator.copyState inside an atomic update of mutableState.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.update
import loadmore.LoadMoreProfilesState
import chest.model.ConfirmEmailData
import chest.model.CustomConfig
import chest.model.Wrapper
import app.storage.SelectionState
import com.vellazo.dating.chat.to.meet.entity.Profile

internal class SearchViewModelRefresh1(private val viewModel: SearchViewModel) {

  suspend fun invoke(
    profiles: List<Profile>,
    params: Wrapper<SelectionState>,
    configuration: CustomConfig,
    user: User?,
    radiusKm: Int,
    timestamp: Long,
    confirmEmailData: ConfirmEmailData,
    loadMoreUiModel: LoadMoreProfilesState?
  ) {
    // update reruns this lambda if another writer changed the state in between, so copyState
    // should have no side effects; arguments map to differently named parameters, e.g. radiusKm
    // goes in as attempts and timestamp as secondsBeforeNextChest.
    viewModel.mutableState.update { state ->
      viewModel.searchScreenCreator.copyState(
        state = state,
        profiles = profiles,
        profileChanges = params,
        config = configuration,
        userProfile = user,
        attempts = radiusKm,
        secondsBeforeNextChest = timestamp,
        confirmEmail = confirmEmailData,
        loadProfilesState = loadMoreUiModel
      )
    }
  }
}
