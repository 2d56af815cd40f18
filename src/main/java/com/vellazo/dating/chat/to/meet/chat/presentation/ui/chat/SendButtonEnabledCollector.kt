/*
 * Emits true downstream only when the trimmed text is non-empty and isBlocked is false, so null or
 * "  " emits false.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector

internal class SendButtonEnabledCollector(
    private val collector: FlowCollector<Boolean>,
    private val isBlocked: Boolean,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val hasText = !value?.trim().isNullOrEmpty()
        collector.emit(hasText && !isBlocked)
    }
}
