/*
 * Grants a bonus of the given BonusType for fewHours; the call suspends.
 */
package app.di8

import com.vellazo.dating.chat.to.meet.entity.BonusType

interface BonusRepository {
    suspend fun grantBonus(type: BonusType, fewHours: Int)
}
