/*
 * Value pairing a tracker event id with an optional extra string.
 */
package tracker2

import com.fenlavik.tracker.analytic.EventId

data class TrackerEvent(val eventId: EventId, val extra: String?)
