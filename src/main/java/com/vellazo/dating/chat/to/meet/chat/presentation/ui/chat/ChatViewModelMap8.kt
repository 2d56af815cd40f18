/*
 * Maps a text state flow to a drawable resource id for the send icon.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModelMap8(private val sourceFlow: MutableStateFlow<*>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        sourceFlow.collect(ChatViewModelMap8Collector(collector))
    }
}
