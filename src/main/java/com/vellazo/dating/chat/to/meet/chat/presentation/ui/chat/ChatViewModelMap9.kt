/*
 * Maps a Boolean state flow to a flow of its negation.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModelMap9(private val sourceFlow: MutableStateFlow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection subscribes to the source again and runs until cancelled.
        sourceFlow.collect(ChatViewModelMap9Collector(collector))
    }
}
