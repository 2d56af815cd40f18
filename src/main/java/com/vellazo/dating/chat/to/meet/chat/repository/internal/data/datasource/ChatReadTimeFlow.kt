package com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Emits the read time stored for [chatId] each time the read-time map changes. */
internal class ChatReadTimeFlow(
    private val sourceFlow: MutableStateFlow<Map<String, Date>>,
    private val chatId: String,
) : Flow<Date?> {

    /**
     * StateFlow emits its current value first, skips equal consecutive maps and never completes,
     * so this suspends until cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Date?>) {
        sourceFlow.collect(ChatReadTimeCollector(collector, chatId))
    }
}
