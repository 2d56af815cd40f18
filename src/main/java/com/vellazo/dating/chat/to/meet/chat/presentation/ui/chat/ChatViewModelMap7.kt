/*
 * Maps a text state flow to a Boolean flow that is true while the text is blank.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModelMap7(private val sourceFlow: MutableStateFlow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect(ChatViewModelMap7Collector(collector))
    }
}
