/*
 * Claims the daily reward in two steps: it credits the coins through IncreaseBonusUseCase, then
 * tells the reward controller that the reward was received and whether it was the doubled one.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import app.daily.DailyRewardController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ReceiveDailyRewardUseCase(
    private val dailyRewardManager: DailyRewardController,
    private val increaseBonusUseCase: IncreaseBonusUseCase
) : UseCase<ReceiveDailyRewardUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // Credit the coins first, then mark today's reward as claimed.
        increaseBonusUseCase(IncreaseBonusUseCase.Param(param.bonusType, param.coins))
        // If crediting throws, this line never runs and receiveReward is not called; if
        // receiveReward throws, the coins have already been credited.
        dailyRewardManager.receiveReward(param.is2x)
    }

    data class Param(
        val bonusType: BonusType,
        val coins: Int,
        val is2x: Boolean
    )
}
