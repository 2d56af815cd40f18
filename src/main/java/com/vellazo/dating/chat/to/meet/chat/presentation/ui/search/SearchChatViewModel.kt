package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import app.di6.NavigationActions
import app.search.SearchItem
import chat.di.ChatRepository
import chat.model.ChatMessageUserData
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Search in the cached chats by user name: each query change runs SearchQueryHandler, which sets
 * the results and the screen state (INTRO without a query, EMPTY without matches, DATA).
 */
class SearchChatViewModel(
    chatRepository: ChatRepository,
    navigation: NavigationActions,
) : BaseViewModel() {

    enum class State { INTRO, EMPTY, DATA }

    // The trimmed text of the search field; null before anything was typed.
    val query = MutableStateFlow<String?>(null)
    val state = MutableStateFlow(State.INTRO)
    val results = MutableStateFlow<List<ChatMessageUserData>>(emptyList())

    // Buffered, so sends never suspend; each event reaches one collector.
    val eventChannel = Channel<SearchEvent>(Channel.BUFFERED)
    val events: Flow<SearchEvent> = eventChannel.receiveAsFlow()

    val items: Flow<List<SearchItem>> = SearchItemsFlow(results, this, navigation)
    val introVisible: Flow<Boolean> = IntroStateFlow(state)
    val emptyVisible: Flow<Boolean> = EmptyStateFlow(state)
    val resultVisible: Flow<Boolean> = DataStateFlow(state)
    val count: Flow<Int> = ResultCountFlow(results)
    val clearVisible: Flow<Boolean> = QueryNotBlankFlow(query)

    private val searchQueryHandler = SearchQueryHandler(this, this, chatRepository)

    init {
        // A newer query cancels the search still running for the previous one.
        launch { query.collectLatest { searchQueryHandler(it) } }
    }
}
