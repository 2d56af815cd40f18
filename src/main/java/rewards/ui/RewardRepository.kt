/*
 * Exposes the bonus count three ways: a current value, a StateFlow and a Flow. claimBonus is the
 * suspending way to change it.
 */
package rewards.ui

import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface RewardRepository {
    fun getBonusCount(): Int
    suspend fun claimBonus(bonusType: BonusType, amount: Int)
    val bonusCountState: StateFlow<Int>
    fun observeBonusCount(): Flow<Int>
}
