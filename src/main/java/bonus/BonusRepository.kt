/*
 * Exposes a bonus balance as a stream, plus suspending calls to add bonuses and redeem promo
 * codes.
 */
package bonus

import com.vellazo.dating.chat.to.meet.entity.BonusType

import kotlinx.coroutines.flow.Flow

interface BonusRepository {
    fun observeBalance(): Flow<Int>
    suspend fun addBonus(type: BonusType, amount: Int)
    suspend fun claimPromo(code: String): Boolean
}
