/*
 * Flips each upstream Boolean before forwarding it, and a null or non-Boolean value makes the cast
 * throw.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

class NegatedBooleanCollector20(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(!(value as Boolean))
    }
}
