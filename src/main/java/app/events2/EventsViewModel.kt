/*
 * Exposes chest events through a buffered channel, and events reads that channel as a flow, so
 * each event reaches just one collector.
 */
package app.events2

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class EventsViewModel : BaseViewModel() {

    val eventChannel = Channel<ChestEvent>(Channel.BUFFERED)
    val events: Flow<ChestEvent> = eventChannel.receiveAsFlow()
}
