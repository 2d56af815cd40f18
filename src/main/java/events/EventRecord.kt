package events

/** A recorded event: its type and time, as toBundles (EventBundles.kt) hands them on. */
class EventRecord(val eventType: Int, val timestamp: Long)
