package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An adapter that checks if counts are positive.
 *
 * @property flow The original flow of counts.
 */
internal class PositiveCountFlow(private val flow: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Accepts any Number subtype, and each count emitted yields exactly one Boolean
        // downstream.
        flow.collect(PositiveCountCollector(collector))
    }
}
