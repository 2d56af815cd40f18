/*
 * Looks up the cost of a paid action or a message type from PaidActionCostProvider and returns it
 * as an Int.
 */
package com.vellazo.dating.chat.to.meet.chat.domain

import app.payment.costs.PaidActionCostProvider
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class GetPriceUseCase(
    private val priceRepository: PaidActionCostProvider
): UseCase<GetPriceUseCase.Param, Int>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(
        val paidActionType: PaidActionType? = null,
        val messageType: MessageType? = null,
    )

    /**
     * Branches are checked in order, so paidActionType wins when both fields are set, and Param()
     * with neither field set costs 0 rather than failing.
     */
    override suspend fun execute(param: Param): Int = when {
        param.paidActionType != null -> priceRepository.getPaidActionCost(param.paidActionType)
        param.messageType != null -> priceRepository.getMessageTypeCost(param.messageType)
        else -> 0
    }
}
