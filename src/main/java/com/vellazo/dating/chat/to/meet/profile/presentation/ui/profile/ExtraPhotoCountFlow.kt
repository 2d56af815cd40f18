/*
 * Exposes a state flow as a flow of extra-photo counts, subscribing upstream anew on each collect.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ExtraPhotoCountFlow(
    private val upstream: StateFlow<Any?>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // A state flow's collect only ends by cancellation, so this call never returns normally.
        upstream.collect(ExtraPhotoCountCollector(collector))
    }
}
