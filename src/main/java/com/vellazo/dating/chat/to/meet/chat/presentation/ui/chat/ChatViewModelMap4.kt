/*
 * Maps a user profile state flow to a Boolean flow that is true for present, non-favorite profile
 * info.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModelMap4(private val sourceFlow: MutableStateFlow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect(ChatViewModelMap4Collector(collector))
    }
}
