/*
 * Passes a user id to CountRepository.verify and returns that Boolean, declaring Dispatchers.IO as
 * the dispatcher for the UseCase base.
 */
package app.usecase2

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import contract.CountRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MoneyUseCase(
    private val moneyManager: CountRepository
): UseCase<MoneyUseCase.Param, Boolean>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(
        val userId: String,
    )

    /**
     * with(request) lets userId be read straight from Param.
     */
    override suspend fun execute(request: Param) : Boolean = with(request) {
        moneyManager.verify(userId)
    }
}
