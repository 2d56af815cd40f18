package tracker2

import com.fenlavik.tracker.analytic.EventId

/**
 * Receives each tracked event id together with its optional extra string.
 */
fun interface TrackerListener {
    fun onEvent(
        eventId: EventId,
        extra: String?
    )
}
