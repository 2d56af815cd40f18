/*
 * Returns whatever ItemListProvider.getItems gives, untyped, and declares Dispatchers.IO as its
 * dispatcher for the UseCase base.
 */
package app.usecase2

import app.domain.contracts.ItemListProvider
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AgeUseCase(
    private val ageManager: ItemListProvider
): UseCase<Any?, Any>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The cast to Unit makes Unit the only accepted request; null or any other value fails.
     */
    override suspend fun execute(request: Any?): Any = with(request as Unit) {
        ageManager.getItems()
    }
}
