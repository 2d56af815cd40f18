package ui.recoveryinfo

import app.account.ui.ViewEvent
import app.chest.ui.ActionEvent

// Sends a fixed event to onEvent; kind selects which one.
class EventSender(val kind: Int, val onEvent: Function1<*, *>) : () -> Unit {
    /**
     * The casts are unchecked, so a mismatched onEvent fails only when it receives the event.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (onEvent as (ContentEvent) -> Unit)(ContentEvent.Close)
            1 -> (onEvent as (ActionEvent) -> Unit)(ActionEvent.Clicked)
            else -> (onEvent as (ViewEvent) -> Unit)(ViewEvent.Clicked)
        }
    }
}
