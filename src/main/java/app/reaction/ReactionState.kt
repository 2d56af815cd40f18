package app.reaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ReactionState {
    /**
     * The count as a percentage of the limit (MoneyReactionManagerImplSpecialMapFlow).
     */
    val reactionFlow: Flow<Int>
    /**
     * Count is a StateFlow, so a new collector gets the latest value straight away.
     */
    val count: StateFlow<Int>
    val events: Flow<MoneyReactionEvent>
    val pendingCount: Int

    fun refresh()
}
