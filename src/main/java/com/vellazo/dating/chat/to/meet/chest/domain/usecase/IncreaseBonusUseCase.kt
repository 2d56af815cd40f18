/*
 * Credits a chest-opening bonus and then restarts the chest countdown. The bonus type depends on
 * whether the open was rewarded and on the timer kind. The amount comes from the reward config's
 * small or big chest value, chosen by timer kind alone.
 */
package com.vellazo.dating.chat.to.meet.chest.domain.usecase

import app.chest.ChestManager
import app.chest.di.BonusSource
import app.state.DataSource2
import chest.model.RewardConfig
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.entity.ChestTimerType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IncreaseBonusUseCase(
    private val moneyManager: BonusSource,
    private val chestManager: ChestManager,
    private val configManager: DataSource2
) : UseCase<IncreaseBonusUseCase.Param, Unit>() {

    data class Param(
        val chestTimerType: ChestTimerType,
        val isRewarded: Boolean
    )

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        val (chestTimerType, isRewarded) = param
        // Rewarded takes priority, so a rewarded INITIAL chest gets REWARD_2X, not CHEST_INITIAL.
        val type = when {
            isRewarded -> BonusType.REWARD_2X
            chestTimerType == ChestTimerType.INITIAL -> BonusType.CHEST_INITIAL
            else -> BonusType.CHEST_DEFAULT
        }
        val rewardConfig: RewardConfig = configManager.getScope().rewardConfig
        // The amount ignores isRewarded, so a rewarded INITIAL open still credits openSmallChest.
        // With no else branch, adding a timer kind requires a branch here.
        val value =  when (chestTimerType) {
            ChestTimerType.INITIAL -> rewardConfig.openSmallChest
            ChestTimerType.DEFAULT -> rewardConfig.openBigChest
        }
        moneyManager.addBonus(type, value)
        chestManager.startCountDown()
    }
}
