package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that checks if counts are greater than zero.
 *
 * @property collector The downstream flow collector.
 */
internal class PositiveCountCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // toInt truncates before comparing: 0.5 becomes 0 and emits false, and 4294967296L wraps
        // to 0.
        collector.emit(value.toInt() > 0)
    }
}
