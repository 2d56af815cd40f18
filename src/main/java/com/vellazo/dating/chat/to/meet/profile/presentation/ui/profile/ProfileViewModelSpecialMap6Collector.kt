/*
 * Maps each numeric value to a positive-or-not flag.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ProfileViewModelSpecialMap6Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as Number
        // toInt truncates, so 3 gives true while 0, -2 and 0.9 give false; null or a non-number
        // fails the cast first.
        val emitValue = value.toInt() > 0
        collector.emit(emitValue)
    }
}
