/*
 * Use case that credits a coin amount for a given bonus type by passing both values to
 * RewardRepository.claimBonus, with Dispatchers.IO set as its dispatcher.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import rewards.ui.RewardRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IncreaseBonusUseCase(
    private val moneyManager: RewardRepository
    ) : UseCase<IncreaseBonusUseCase.Param, Unit>() {

    data class Param(val bonusType: BonusType, val coins: Int)

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // The with scope reads bonusType and coins straight from Param, and any value claimBonus
        // returns is dropped.
        with(param) {
            moneyManager.claimBonus(bonusType, coins)
        }
    }
}
