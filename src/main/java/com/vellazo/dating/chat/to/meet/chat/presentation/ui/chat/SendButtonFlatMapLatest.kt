/*
 * Given the latest upstream Boolean, forwards every value of a SendButtonEnabledFlow built from
 * the view model's messageText and that Boolean, suspending until that flow ends.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.emitAll

class SendButtonFlatMapLatest(
    private val viewModel: ChatViewModel
) {
    suspend fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<Boolean>,
        it: Boolean
    ) {
        SendButtonEnabledFlow(viewModel.messageText, it)
            .let { flow -> collector.emitAll(flow) }
    }
}
