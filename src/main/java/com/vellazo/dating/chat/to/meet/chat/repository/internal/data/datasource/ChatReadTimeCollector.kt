/*
 * Forwards, from each emitted map of read times, only the entry for chatId, or null when absent.
 */
package com.vellazo.dating.chat.to.meet.chat.repository.internal.data.datasource

import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal class ChatReadTimeCollector(
    val collector: FlowCollector<Date?>,
    val chatId: String,
) : FlowCollector<Map<String, Date>> {

    override suspend fun emit(value: Map<String, Date>) {
        collector.emit(value[chatId])
    }
}
