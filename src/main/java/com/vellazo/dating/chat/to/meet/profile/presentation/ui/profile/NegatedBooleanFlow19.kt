/*
 * Presents an upstream flow as its logical negation by wrapping each collector in a
 * NegatedBooleanCollector19.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NegatedBooleanFlow19(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NegatedBooleanCollector19(collector))
    }
}
