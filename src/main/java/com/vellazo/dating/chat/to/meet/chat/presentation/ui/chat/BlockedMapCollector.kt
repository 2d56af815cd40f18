/*
 * Wraps a Boolean collector so that each upstream value passes through unchanged, except that the
 * view model's limitReached flag forces it to false.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

class BlockedMapCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Boolean>,
    private val viewModel: ChatViewModel
) : kotlinx.coroutines.flow.FlowCollector<T> {
    /**
     * Values must be Booleans, or the cast throws.
     */
    override suspend fun emit(value: T) {
        // Always false while the chat is locked
        (value as Boolean)
            .takeUnless { viewModel.limitReached }
            .let { collector.emit(it ?: false) }
    }
}
