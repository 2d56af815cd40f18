/*
 * Looks up the cost of a PaidActionType through PaidActionCostProvider and returns it as an Int,
 * declaring Dispatchers.IO for the UseCase base.
 */
package app.usecase2

import app.payment.costs.PaidActionCostProvider
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PriceUseCase(
    private val priceRepository: PaidActionCostProvider
): UseCase<PaidActionType, Int>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Inside with(request), this is the PaidActionType itself, so it reaches the provider
     * unchanged.
     */
    override suspend fun execute(request: PaidActionType) : Int = with(request) {
        priceRepository.getPaidActionCost(this)
    }
}
