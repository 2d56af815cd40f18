package app.wiring

import app.reaction.ReactionComponent
import bonus.BonusRepository
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.BonusType

/**
 * The balance comes from reactionManager.unreadCount. Bonus and promo calls forward their
 * arguments unchanged to app.moneyManager.
 */
class BonusRepositoryAdapter(
    private val app: App,
    private val moneyReactionManager: ReactionComponent
) : BonusRepository {
    override fun observeBalance() = moneyReactionManager.reactionManager.unreadCount
    override suspend fun addBonus(type: BonusType, i: Int) =
        app.moneyManager.addBonus(type, i)

    override suspend fun claimPromo(s: String) = app.moneyManager.claimPromo(s)
}
