/*
 * Fetches the partner's profile item by publicId and emits it to the receiving flow collector.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelRefreshItems(
    private val viewModel: ChatViewModel,
) {

    suspend fun FlowCollector<Any?>.invoke() {
        emit(viewModel.profileManager.fetchItem(viewModel.publicId))
    }
}
