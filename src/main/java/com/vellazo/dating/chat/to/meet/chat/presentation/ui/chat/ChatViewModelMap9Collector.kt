/*
 * Negates each emitted Boolean.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelMap9Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        return collector.emit(it.let {
            // The source must hold a non-null Boolean, since null or any other type fails the
            // cast.
            !(it as Boolean)
        })
    }
}
