/*
 * Use case that takes no input and returns the integer list from its ItemListProvider, running on
 * the IO dispatcher.
 */
package app.usecase.ages

import app.domain.contracts.ItemListProvider
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AgeVerificationUseCase(val ageManager: ItemListProvider) :
    UseCase<Unit, List<Int>>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The provider's list is passed through unchanged.
     */
    override suspend fun execute(parameters: Unit): List<Int> {
        return ageManager.getItems()
    }
}
