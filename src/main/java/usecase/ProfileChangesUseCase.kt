/*
 * Wraps the profile changes repository as a use case that takes no parameters; execute returns the
 * repository's flow of wrapped selection states without changing it.
 */
package usecase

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
