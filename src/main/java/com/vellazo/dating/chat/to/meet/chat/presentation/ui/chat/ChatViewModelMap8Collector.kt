/*
 * Picks the send icon drawable from the current text.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.R
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelMap8Collector(private val collector: FlowCollector<Int>) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        // If the trimmed text is non-empty, as with "hi ", it selects ic_send_typed_52, and null,
        // empty or spaces-only text selects ic_send_52.
        return collector.emit(it.let {
            (it as String?)?.trim()
        }.let { trimmed ->
            R.drawable.ic_send_typed_52.takeIf { !trimmed.isNullOrEmpty() } ?: R.drawable.ic_send_52
        })
    }
}
