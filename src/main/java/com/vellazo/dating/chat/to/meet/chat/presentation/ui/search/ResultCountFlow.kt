/*
 * Maps a flow of chat result lists to their sizes by collecting the source through
 * ResultCountCollector, one count per list.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import chat.model.ChatMessageUserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultCountFlow(private val source: Flow<List<ChatMessageUserData>>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) = source.collect(ResultCountCollector(collector))
}
