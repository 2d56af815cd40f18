/*
 * Adds coins of one bonus type through the bonus repository, running on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.notification.domain.usecase

import bonus.BonusRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IncreaseBonusUseCase(private val moneyManager: BonusRepository) :
    UseCase<IncreaseBonusUseCase.Param, Unit>() {

    data class Param(val bonusType: BonusType, val coins: Int)

    /**
     * The getter returns Dispatchers.IO, the shared pool meant for blocking work.
     */
    override val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // Coins are passed on unchanged; zero or negative amounts are not checked here.
        moneyManager.addBonus(param.bonusType, param.coins)
    }
}
