/*
 * Turns a flow of chat result lists into a flow of clickable SearchItem lists. Each collect call
 * collects the source through a new SearchItemsCollector, which carries the view model and
 * navigation so that every item's click can send an open-chat event back to the view model.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import app.di6.NavigationActions
import app.search.SearchItem
import chat.model.ChatMessageUserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchItemsFlow(
    private val source: Flow<List<ChatMessageUserData>>,
    private val viewModel: SearchChatViewModel,
    private val navigation: NavigationActions,
) : Flow<List<SearchItem>> {

    override suspend fun collect(collector: FlowCollector<List<SearchItem>>) {
        source.collect(
            SearchItemsCollector(
                collector,
                viewModel,
                navigation
            )
        )
    }
}
