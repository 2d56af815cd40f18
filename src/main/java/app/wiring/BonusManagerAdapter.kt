/*
 * Serves the reward screens' bonus count from the money reaction state and sends claimed bonuses
 * to the app's bonus repository. The adapter keeps no count of its own. Reads go through
 * reactionState, while writes go through app.bonusRepository.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import moneyreaction.MoneyReactionManagerFeatureApi
import rewards.ui.RewardRepository

class BonusManagerAdapter(
    val app: App,
    val moneyReactionManagerFeatureApi: MoneyReactionManagerFeatureApi
) : RewardRepository {

    override fun observeBonusCount(): Flow<Int> {
        return moneyReactionManagerFeatureApi.reactionState.observeBonusCount
    }

    override suspend fun claimBonus(type: BonusType, amount: Int) {
        app.bonusRepository.addBonus(type, amount)
    }

    override val bonusCountState: StateFlow<Int>
        get() = moneyReactionManagerFeatureApi.reactionState.bonusCountState

    /**
     * A snapshot taken on each access; use bonusCountState or observeBonusCount to follow changes.
     */
    override val bonusCount: Int
        get() = moneyReactionManagerFeatureApi.reactionState.bonusCount
}
