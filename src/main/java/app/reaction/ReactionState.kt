package app.reaction

import com.vellazo.dating.chat.to.meet.money.internal.`MoneyReactionManagerImpl$special$$inlined$map$1`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ReactionState {
    val reactionFlow: `MoneyReactionManagerImpl$special$$inlined$map$1`
    /**
     * Count is a StateFlow, so a new collector gets the latest value straight away.
     */
    val count: StateFlow<Int>
    val events: Flow<MoneyReactionEvent>
    val pendingCount: Int

    fun refresh()
}
