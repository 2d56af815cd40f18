package tracker2

import com.fenlavik.tracker.analytic.EventId

/**
 * Receives each tracked event id together with its optional extra string (none by default).
 */
interface TrackerListener {
    fun onEvent(
        eventId: EventId,
        extra: String? = null
    )
}
