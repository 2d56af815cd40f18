/*
 * Returns the Int cost that PaidActionCostProvider gives for a PaidActionType, passing the
 * parameter straight through, and declares Dispatchers.IO as the use case's dispatcher.
 */
package app.usecase3

import app.payment.costs.PaidActionCostProvider
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import kotlinx.coroutines.Dispatchers

class GetPriceUseCase2(private val priceRepository: PaidActionCostProvider) :
    UseCase<PaidActionType, Int>() {

    override val dispatcher = Dispatchers.IO
    override suspend fun execute(parameters: PaidActionType): Int {
        return priceRepository.getPaidActionCost(parameters)
    }
}
