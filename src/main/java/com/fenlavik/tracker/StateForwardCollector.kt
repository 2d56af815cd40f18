/*
 * Ignores each event's content and publishes a copy of the current install state to
 * trackerStateFlow.
 */
package com.fenlavik.tracker

import kotlinx.coroutines.flow.FlowCollector
import tracker2.TrackerEvent

object StateForwardCollector: FlowCollector<TrackerEvent> {
    override suspend fun emit(value: TrackerEvent) {
        FenlavikTracker.trackerStateFlow.emit(FenlavikTracker.getInstallManager().installState.copy())
    }
}
