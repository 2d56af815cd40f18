/*
 * Holds the send-message dialog's state, built once from the initial text, and turns each
 * dispatched event into a single result effect that collectors read from eventFlow. The nested
 * factory passes its initial text into each instance it creates.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.sendmessage.ui.SendMessageState
import com.vellazo.dating.chat.to.meet.search.presentation.entity.SendMessageResultAction

class SendMessageViewModel2(
    initialText: String?
) : BaseViewModel() {

    /**
     * The buffer lets trySend in dispatchEvent hand off without suspending; receiveAsFlow gives
     * each effect to only one collector.
     */
    private val events = Channel<SendMessageEffect>(Channel.BUFFERED)
    val eventFlow: Flow<SendMessageEffect> = events.receiveAsFlow()

    /**
     * The initial text is stored as userName.
     */
    private val mutableState = MutableStateFlow<SendMessageState>(
        SendMessageState(
            userName = initialText
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Every event closes the dialog: a message becomes a Text result, camera and gift their own
     * results, and a dismiss closes it without a result.
     */
    fun dispatchEvent(event: SendMessageEvent) {
        val result = when (event) {
            is SendMessageEvent.MessageChangedEvent -> event.message?.let { SendMessageResultAction.Text(it) }
            SendMessageEvent.CameraClickEvent -> SendMessageResultAction.Image
            SendMessageEvent.GiftClickEvent -> SendMessageResultAction.Gift
            SendMessageEvent.DismissEvent -> null
        }
        // Null results are sent too, so collectors also see dismisses.
        events.trySend(SendMessageAction.Result(result))
    }

    class SendMessageViewModelFactory(
        private val initialText: String?
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds SendMessageViewModel2, so request it only for that
         * class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SendMessageViewModel2(
                initialText
            ) as T
        }

        interface SendMessageViewModelFactoryCreator {
            fun create(
                initialText: String?
            ): SendMessageViewModelFactory
        }
    }
}
