package app.wiring

import app.reaction.ReactionComponent
import bonus.BonusRepository
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.BonusType

/**
 * The balance is the money reaction progress (percent of the limit). Bonus and promo calls forward their
 * arguments unchanged to app.moneyManager.
 */
class BonusRepositoryAdapter(
    private val app: App,
    private val moneyReactionManager: ReactionComponent
) : BonusRepository {
    override fun observeBalance() = moneyReactionManager.getReactionState().reactionFlow
    override suspend fun addBonus(type: BonusType, i: Int) =
        app.moneyManager.grantBonus(type, i)

    override suspend fun claimPromo(s: String) = app.moneyManager.purchaseProfile(s)
}
