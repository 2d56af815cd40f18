/*
 * Turns profile states into "looking for" summary strings, giving each new
 * LookingForSummaryCollector the Resources it needs to resolve the labels.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.content.res.Resources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class LookingForSummaryFlow(
    private val upstream: StateFlow<Any?>,
    private val resources: Resources
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(LookingForSummaryCollector(collector, resources))
    }
}
