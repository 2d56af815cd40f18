/*
 * Suspending contract that credits a number of points for a given bonus type.
 */
package di

import com.vellazo.dating.chat.to.meet.entity.BonusType

interface BonusGranter {
    suspend fun grantBonus(type: BonusType, points: Int)
}
