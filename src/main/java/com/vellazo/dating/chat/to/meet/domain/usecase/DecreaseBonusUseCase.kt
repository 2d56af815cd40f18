/*
 * Charges a paid action on the IO dispatcher and refreshes the balance only after the charge
 * succeeds.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import user.UserRepository

class DecreaseBonusUseCase(
    private val userRepository: UserRepository,
    private val updateBalanceUseCase: UpdateBalanceUseCase,
) : UseCase<DecreaseBonusUseCase.Param, Boolean>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param): Boolean {
        // A false from paidAction ends the call at once, so the balance is not refreshed and the
        // caller gets false.
        if (!userRepository.paidAction(param.paidActionType)) return false

        updateBalanceUseCase(Unit)
        return true
    }

    data class Param(val paidActionType: PaidActionType)
}
