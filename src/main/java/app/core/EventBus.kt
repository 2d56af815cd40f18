/*
 * Queues toast messages in a buffered channel that is read as a flow. Each message is received
 * once, and trySend drops a message when the buffer is full.
 */
package app.core

import app.domain.contracts.ToastChannel
import app.domain.contracts.ToastMessage

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class EventBus : ToastChannel {

    private val channel = Channel<ToastMessage>(Channel.BUFFERED)

    override val toasts = channel.receiveAsFlow()

    override fun showToast(message: String) {
        channel.trySend(ToastMessage(message))
    }
}
