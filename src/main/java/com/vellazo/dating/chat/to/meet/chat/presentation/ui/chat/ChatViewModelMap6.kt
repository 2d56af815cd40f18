/*
 * Maps a user state flow to the user's profile id, or to null when there is none.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ChatViewModelMap6(private val sourceFlow: StateFlow<*>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        sourceFlow.collect(ChatViewModelMap6Collector(collector))
    }
}
