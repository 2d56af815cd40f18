/*
 * Collects the Boolean source through BlockedMapCollector, so downstream sees false whenever the
 * view model's limitReached flag is set at the time of that emission.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow

class BlockedMapFlow(
    private val source: Flow<Boolean>,
    private val viewModel: ChatViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        source.collect(BlockedMapCollector(collector, viewModel))
    }
}
