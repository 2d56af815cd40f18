/*
 * Maps each SearchChatViewModel state to true if it is INTRO, otherwise false, and passes that to
 * the wrapped collector.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import kotlinx.coroutines.flow.FlowCollector

class IntroStateCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<SearchChatViewModel.State> {
    override suspend fun emit(value: SearchChatViewModel.State) = collector.emit(value == SearchChatViewModel.State.INTRO)
}
