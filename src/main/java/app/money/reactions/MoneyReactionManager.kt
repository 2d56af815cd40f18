/*
 * Counts money reactions toward a limit of 15. The counter starts from SettingsStore and is
 * written back there after every change. refresh advances it only when FeatureFlags.enabled is
 * set, and sends a Reward event on a buffered channel that callers read through events. count
 * exposes the counter read-only, and reactionFlow derives its values from the same state.
 */
package app.money.reactions

import app.flags.FeatureFlags
import app.reaction.MoneyReactionEvent
import app.reaction.ReactionState
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.money.internal.MoneyReactionManagerImplSpecialMapFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class MoneyReactionManager(
    private val settingsStore: SettingsStore
) : ReactionState {
    /**
     * BUFFERED capacity lets trySend queue Reward events before a collector is active, and
     * receiveAsFlow delivers each event to only one collector.
     */
    private val channel = Channel<MoneyReactionEvent>(
        capacity = Channel.BUFFERED
    )

    override val events: Flow<MoneyReactionEvent> = channel.receiveAsFlow()
    /**
     * Seeded from the stored counter, so counting resumes from the saved value.
     */
    private val _countState = MutableStateFlow(settingsStore.moneyReactionCounter)

    override val count: StateFlow<Int>
        get() = _countState.asStateFlow()

    /**
     * Example: count 6 gives 6 / 15 * 100 = 40 (percent).
     */
    override val reactionFlow: Flow<Int>
        get() = MoneyReactionManagerImplSpecialMapFlow(_countState)

    private  val limit = 15

    override fun refresh() {
        if (!FeatureFlags.enabled) return
        // Example: a count of 14 becomes 15, which meets the limit, so state and storage become 0
        // and Reward is sent. A count of 3 simply becomes 4.
        val increased = _countState.value + 1

        // The counter wraps around to zero and emits an event once the limit is reached
        val isMax = increased >= limit.toFloat()
        _countState.value = if (isMax) 0 else increased
        settingsStore.moneyReactionCounter = _countState.value

        if (isMax) {
            channel.trySend(MoneyReactionEvent.Reward)
        }
    }

    /**
     * Returns the limit itself, 15, regardless of the current count.
     */
    override val pendingCount: Int
        get() = limit

}
