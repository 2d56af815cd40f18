/*
 * Wraps each incoming list of chat results as SearchItems in the same order, pairing every result
 * with an OpenChatAction bound to that result's user. An empty list is emitted as an empty list.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import app.di6.NavigationActions
import app.search.SearchItem
import chat.model.ChatMessageUserData
import kotlinx.coroutines.flow.FlowCollector

class SearchItemsCollector(
    private val collector: FlowCollector<List<SearchItem>>,
    private val viewModel: SearchChatViewModel,
    private val navigation: NavigationActions
) : FlowCollector<List<ChatMessageUserData>> {

    override suspend fun emit(value: List<ChatMessageUserData>) =
        collector.emit(
            value.map { result ->
                SearchItem(result, OpenChatAction(viewModel, navigation, result))
            }
        )
}
