/*
 * Flags text that is null, empty or only whitespace.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelMap7Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        // Trimming first makes "  " count as empty, so it emits true, while " hi" emits false.
        return collector.emit(it.let {
            (it as String?)?.trim()
        }.isNullOrEmpty())
    }
}
