package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chest.model.UserProfile
import kotlinx.coroutines.flow.Flow

/**
 * Maps each upstream profile to the avatar address built from its user and photo ids, or null.
 */
class SendButtonMapFlow(
    private val source: Flow<UserProfile?>,
    private val viewModel: ChatViewModel
) : Flow<String?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String?>) {
        source.collect(SendButtonMapCollector(collector, viewModel))
    }
}
