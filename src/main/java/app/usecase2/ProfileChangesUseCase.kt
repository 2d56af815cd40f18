/*
 * Reads the current SelectionState from ProfileChangesRepository.getProfile, taking Unit as its
 * request and adding no work of its own.
 */
package app.usecase2

import app.profile.state.ProfileChangesRepository
import app.storage.SelectionState
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ProfileChangesUseCase(
    private val profileChangesRepository: ProfileChangesRepository
): UseCase<Unit, SelectionState>() {

    /**
     * Unlike the other use cases in this package, it declares Dispatchers.Default rather than IO.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override suspend fun execute(request: Unit) : SelectionState = with(request) {
        profileChangesRepository.getProfile()
    }
}
