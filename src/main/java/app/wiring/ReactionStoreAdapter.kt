/*
 * Backs CountRepository with the reaction component's state, which it uses to observe and refresh
 * the count, while verify unlocks a photo profile through the App's money manager.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.reaction.ReactionComponent
import contract.CountRepository
import kotlinx.coroutines.flow.Flow

class ReactionStoreAdapter(
    private val app: App,
    private val moneyReactionManager: ReactionComponent
) : CountRepository {
    override fun observeCount(): Flow<Int> = moneyReactionManager.getReactionState().reactionFlow
    override fun reset() = moneyReactionManager.getReactionState().refresh()
    override suspend fun verify(id: String) = app.moneyManager.unlockPhotoProfile(id)
}
