/*
 * Maps content events to dialog events: Close becomes Dismiss, which is queued on a buffered
 * channel and read through events.
 */
package ui.recoveryinfo

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class RecoveryInfoViewModel : BaseViewModel() {

    private val eventChannel = Channel<DialogEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each event to only one collector, and events sent before collection
     * starts wait in the buffer.
     */
    val events: Flow<DialogEvent> = eventChannel.receiveAsFlow()

    /**
     * The close button dismisses the dialog.
     */
    internal fun dispatchEvent(event: ContentEvent) {
        when (event) {
            ContentEvent.Close -> eventChannel.trySend(DialogEvent.Dismiss)
        }
    }

}
