/*
 * Runs one search for a query and writes its outcome into the view model's results and state.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import logging.ErrorLogger
import app.util.toErrorMessage
import chat.di.ChatRepository
import com.vellazo.dating.chat.to.meet.R
import kotlinx.coroutines.CoroutineScope

class SearchQueryHandler(
    private val viewModel: SearchChatViewModel,
    private val scope: CoroutineScope,
    private val chatRepository: ChatRepository
) {
    suspend operator fun invoke(query: String?) {
        // A null or empty query resets to INTRO with no results and never calls the repository.
        if (query.isNullOrEmpty()) {
            viewModel.state.value = SearchChatViewModel.State.INTRO
            viewModel.results.value = emptyList()
        } else {
            try {
                viewModel.results.value = chatRepository.markAsRead(query)
            } catch (e: Throwable) {
                ErrorLogger.error(e, "Could not run search")
                viewModel.eventChannel.trySend(SearchEvent.ShowMessage(e.toErrorMessage(R.string.could_not_run_search)))
            }
            // The state comes from whatever results now hold: after a failure with three old
            // results it is DATA, and with none it is EMPTY.
            viewModel.state.value = if (viewModel.results.value.isEmpty()) SearchChatViewModel.State.EMPTY else SearchChatViewModel.State.DATA
        }
    }
}
