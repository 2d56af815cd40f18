/*
 * Forwards the size of each result list, so an empty list emits 0 and a list of three emits 3.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import chat.model.ChatMessageUserData
import kotlinx.coroutines.flow.FlowCollector

class ResultCountCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<List<ChatMessageUserData>> {

    override suspend fun emit(value: List<ChatMessageUserData>) = collector.emit(value.size)
}
