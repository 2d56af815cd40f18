/*
 * Receives tracker callbacks, logs each event id, counts how many times each id has arrived, and
 * republishes every event to collectors of a shared flow.
 */
package com.fenlavik.tracker.analytic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import tracker2.TrackerEvent
import tracker2.TrackerListener
import tracker2.TrackerLog

class AnalyticRepoImpl : TrackerListener {

    val events = MutableSharedFlow<TrackerEvent>()
    val counts = HashMap<EventId, Int>()

    override fun onEvent(eventId: EventId, values: String?) {
        val event = TrackerEvent(eventId, values)
        TrackerLog.logInfo("trackerEvent: $eventId")
        counts[eventId] = (counts[eventId] ?: 0) + 1
        // UNDISPATCHED runs the emit on the calling thread until it first suspends; with no replay
        // and no collectors, emit returns at once and the event is dropped.
        CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
            events.emit(event)
        }
    }
}
