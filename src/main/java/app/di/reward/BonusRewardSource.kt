/*
 * Exposes a stream of integer bonus updates and a suspending call that adds an amount of a given
 * bonus type.
 */
package app.di.reward

import com.vellazo.dating.chat.to.meet.entity.BonusType

import kotlinx.coroutines.flow.Flow

interface BonusRewardSource {
  val bonusUpdates: Flow<Int>
  suspend fun addBonus(bonusType: BonusType, amount: Int)
}
