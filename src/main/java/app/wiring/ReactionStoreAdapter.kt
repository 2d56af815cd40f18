package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.reaction.ReactionComponent
import contract.CountRepository
import kotlinx.coroutines.flow.Flow

class ReactionStoreAdapter(
    private val app: App,
    private val moneyReactionManager: ReactionComponent
) : CountRepository {
    /**
     * Count and reset go through the reaction state, while verify goes to the app money manager.
     */
    override fun observeCount(): Flow<Int> = moneyReactionManager.reactionState.getFlow()
    override fun reset() = moneyReactionManager.reactionState.reset()
    override suspend fun verify(id: String) = app.getMoneyManager().verify(id)
}
