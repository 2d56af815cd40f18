/*
 * Passes a user id to BonusRepository.claimPromo and returns its Boolean result, declaring
 * Dispatchers.IO as the dispatcher.
 */
package app.usecase3

import bonus.BonusRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.Dispatchers

class GetUserMoneyUseCase(private val moneyManager: BonusRepository) :
    UseCase<GetUserMoneyUseCase.Param, Boolean>() {

    override val dispatcher = Dispatchers.IO
    override suspend fun execute(parameters: Param): Boolean {
        return moneyManager.claimPromo(parameters.userId)
    }

    /**
     * Wraps the user id as the single input parameter that the UseCase type expects.
     */
    data class Param(val userId: String)
}
