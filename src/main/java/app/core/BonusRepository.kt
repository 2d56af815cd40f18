/*
 * Suspending operations for bonuses, session sync and unlocking or purchasing a profile by name,
 * the last two reporting success as a Boolean.
 */
package app.core

import com.vellazo.dating.chat.to.meet.entity.BonusType

/**
 * Manages granting of special bonuses.
 */
interface BonusRepository {
    suspend fun grantBonus(type: BonusType, amount: Int)

    suspend fun syncSession()

    suspend fun unlockPhotoProfile(profileName: String): Boolean

    suspend fun purchaseProfile(profileName: String): Boolean
}
