/*
 * Credits a bonus of the given type to the reward source on the IO dispatcher, and execute passes
 * both Param fields straight to addBonus.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.di.reward.BonusRewardSource

class IncreaseBonusUseCase(
    private val moneyManager: BonusRewardSource,
) : UseCase<IncreaseBonusUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        moneyManager.addBonus(param.bonusType, param.coins)
    }

    /**
     * There is no range check here, so zero or negative coins reach addBonus as given.
     */
    data class Param(
        val bonusType: BonusType,
        val coins: Int
    )
}
