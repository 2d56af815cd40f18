/*
 * Each collection subscribes to the upstream text StateFlow through a SendButtonEnabledCollector.
 * Because isBlocked is fixed at construction, emissions change only with the text.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class SendButtonEnabledFlow(
    private val upstream: MutableStateFlow<String?>,
    private val isBlocked: Boolean,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SendButtonEnabledCollector(collector, isBlocked))
    }
}
