/*
 * Turns a stream of search settings into a stream of found profiles, and each new settings value
 * cancels the collection started for the previous one.
 */
package com.vellazo.dating.chat.to.meet.search.domain.usecase

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import usecase.SearchUsersUseCase

// Runs a new search whenever the settings change; emits nothing while no settings are set.
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<SearchSettings?>.searchResults(
    useCase: SearchUsersUseCase,
    param: SearchUsersUseCase.Param
) =
    flatMapLatest { settings ->
        if (settings == null) {
            emptyFlow()
        } else {
            // getOrThrow makes a failed first-page load throw inside the flow instead of emitting
            // profiles.
            useCase.searchMediator.loadFirstPage(settings, param.limit).getOrThrow()
            useCase.searchMediator.getProfiles()
        }
    }
