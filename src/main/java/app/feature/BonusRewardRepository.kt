/*
 * Contract for a suspend call that grants a typed bonus worth some coins.
 */
package app.feature

import com.vellazo.dating.chat.to.meet.entity.BonusType

interface BonusRewardRepository {
    suspend fun grantBonus(type: BonusType, coins: Int)
}
