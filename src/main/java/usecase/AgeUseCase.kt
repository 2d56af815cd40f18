package usecase

import app.domain.contracts.ItemListProvider
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Returns ageManager's items typed as Any, so callers must cast; dispatcher is
 * Dispatchers.IO.
 */
class AgeUseCase(private val ageManager: ItemListProvider) : UseCase<Unit, Any>() {
    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO
    override suspend fun execute(params: Unit): Any {
        return ageManager.getItems()
    }

    override val dispatcher: CoroutineDispatcher
        get() = ioDispatcher
}
