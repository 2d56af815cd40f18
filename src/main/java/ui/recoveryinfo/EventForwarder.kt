package ui.recoveryinfo

import app.account.ui.ViewEvent

// Passes the received event on to dispatchEvent; kind selects the event type.
class EventForwarder(val kind: Int, val dispatchEvent: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // The cast is unchecked, so a dispatchEvent of the wrong type fails only when it is
            // called.
            0 -> (dispatchEvent as (ContentEvent) -> Unit)(p1 as ContentEvent)
            else -> (dispatchEvent as (ViewEvent) -> Unit)(p1 as ViewEvent)
        }
    }
}
