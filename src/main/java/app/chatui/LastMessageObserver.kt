/*
 * A Boolean property delegate that sends the chat view model a scroll-to-last-message effect
 * whenever the value flips.
 */
package app.chatui

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LastMessageObserver(
    initialValue: Boolean,
    @JvmField val viewModel: ChatViewModel
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            // The target index is the message count minus one, so a list of 5 gives 4 and an empty
            // list gives -1, which is sent unchanged.
            viewModel.events.trySend(
                ChatEffect.ScrollToPositionMessages(
                    viewModel.messages.value.size - 1
                )
            )
        }
    }
}
