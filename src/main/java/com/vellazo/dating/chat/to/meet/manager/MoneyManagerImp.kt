/*
 * Implements BonusRepository by forwarding each call to a domain use case. Granting adds a bonus
 * of the given type and amount, and syncSession asks for a balance update. The two profile methods
 * share one flow: they first spend a bonus for a paid action and, only when that spend reports
 * success, write the profile name into frontend data. Keeping the spend ahead of the write means a
 * failed spend leaves the profile unrecorded.
 */
package com.vellazo.dating.chat.to.meet.manager

import app.core.BonusRepository
import com.vellazo.dating.chat.to.meet.domain.usecase.DecreaseBonusUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.IncreaseBonusUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateBalanceUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType

internal class MoneyManagerImp(
    private val increaseBonusUseCase: IncreaseBonusUseCase,
    private val updateFrontendDataUseCase: UpdateFrontendDataUseCase,
    private val decreaseBonusUseCase: DecreaseBonusUseCase,
    private val updateBalanceUseCase: UpdateBalanceUseCase,
): BonusRepository {
    override suspend fun grantBonus(type: BonusType, amount: Int) {
        increaseBonusUseCase.invoke(
            IncreaseBonusUseCase.Param(
                bonusType = type,
                amount = amount,
            )
        )
    }

    override suspend fun unlockPhotoProfile(profileName: String): Boolean {
        // A false result returns at once, so the profile name is never written to frontend data.
        val isAvailable = decreaseBonusUseCase.invoke(DecreaseBonusUseCase.Param(PaidActionType.UNBLOCK_PHOTO))
        if(!isAvailable){
            return isAvailable
        }
        // Passes a one-element list with this profile name; the other Param fields are left at
        // their defaults.
        updateFrontendDataUseCase.invoke(
            UpdateFrontendDataUseCase.Param(
                unlockPhotoProfiles = listOf(profileName)
            )
        )
        return isAvailable
    }

    override suspend fun syncSession() {
        updateBalanceUseCase.invoke(Unit)
    }

    override suspend fun purchaseProfile(profileName: String): Boolean {
        // Same spend-then-record flow as unlockPhotoProfile, but it charges
        // UNBLOCK_LIKED_ME_PROFILE and stores the name under purchasedProfiles.
        val isAvailable = decreaseBonusUseCase.invoke(DecreaseBonusUseCase.Param(PaidActionType.UNBLOCK_LIKED_ME_PROFILE))
        if(!isAvailable){
            return isAvailable
        }
        updateFrontendDataUseCase.invoke(
            UpdateFrontendDataUseCase.Param(
                purchasedProfiles = listOf(profileName)
            )
        )
        return isAvailable
    }
}
