/*
 * Turns a state flow into a Flow of nullable Booleans through ChatViewModelMap3Collector.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModelMap3(private val sourceFlow: MutableStateFlow<*>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Suspends until cancelled, because collecting a state flow never completes.
        sourceFlow.collect(ChatViewModelMap3Collector(collector))
    }
}
