/*
 * Maps a user profile state flow to a Boolean flow that is true only for profiles marked favorite.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModelMap5(private val sourceFlow: MutableStateFlow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect(ChatViewModelMap5Collector(collector))
    }
}
