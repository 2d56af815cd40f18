/*
 * Passes only TRACKER_TRACKER_DATA_AVAILABLE events on to the wrapped collector and drops all
 * other events without acting on them.
 */
package com.fenlavik.tracker

import com.fenlavik.tracker.analytic.EventId
import kotlinx.coroutines.flow.FlowCollector
import tracker2.TrackerEvent

class TrackerDataFilterCollector(private val downstream: FlowCollector<TrackerEvent>) : FlowCollector<TrackerEvent> {
    override suspend fun emit(value: TrackerEvent) {
        if (value.eventId == EventId.TRACKER_TRACKER_DATA_AVAILABLE) {
            downstream.emit(value)
        }
    }
}
