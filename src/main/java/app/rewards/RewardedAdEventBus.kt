/*
 * Shares one buffered event channel; because of receiveAsFlow, each sent event reaches only one
 * collector of eventFlow.
 */
package app.rewards

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal object RewardedAdEventBus {
    val eventChannel = Channel<RewardedAdEvent>(Channel.BUFFERED)

    val eventFlow: Flow<RewardedAdEvent> = eventChannel.receiveAsFlow()

}
