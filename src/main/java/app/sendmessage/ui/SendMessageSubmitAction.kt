/*
 * Sends the text held in a shared MutableState as a MessageChangedEvent and only then resets that
 * state to null, so the event carries the typed text before the field clears.
 */
package app.sendmessage.ui

import androidx.compose.runtime.MutableState
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageEvent

class SendMessageSubmitAction(
    private val textState: MutableState<String?>,
    private val onEvent: (SendMessageEvent) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        onEvent(SendMessageEvent.MessageChangedEvent(textState.value))
        textState.value = null
    }
}
