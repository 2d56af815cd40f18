/*
 * Records a bonus of the given type and amount through the user repository on the IO dispatcher,
 * then refreshes the balance.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import user.UserRepository

class IncreaseBonusUseCase(
    private val userRepository: UserRepository,
    private val updateBalanceUseCase: UpdateBalanceUseCase,
) : UseCase<IncreaseBonusUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        userRepository.saveBonus(param.bonusType, param.amount)
        // Runs only after saveBonus returns, so the refreshed balance follows the saved bonus.
        updateBalanceUseCase(Unit)
    }

    data class Param(val bonusType: BonusType, val amount: Int)
}
