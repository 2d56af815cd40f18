/*
 * Exposes the repository's selection-state flow to observers; it takes no parameters and returns
 * the same MutableStateFlow instance, typed as a read-only Flow.
 */
package app.usecase

import app.profile.state.ProfileChangesRepository
import app.storage.SelectionState
import base.ParamResult
import chest.model.Wrapper
import kotlinx.coroutines.flow.Flow

class ProfileChangesUseCase(
    val profileChangesRepository: ProfileChangesRepository
) : ParamResult<Unit, Flow<Wrapper<SelectionState>>>() {
    override fun execute(parameters: Unit): Flow<Wrapper<SelectionState>> {
        return profileChangesRepository.getStateFlow()
    }

}
