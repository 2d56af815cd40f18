/*
 * Saves a list of Gender values to the remote source with setGenders, then runs UpdateUserUseCase;
 * the list goes through unchanged, with no check for empty or duplicate entries.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.Gender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveLookingGenderUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveLookingGenderUseCase.Param, Unit>() {
    data class Param(val genders: List<Gender>)

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * A failing setGenders skips the update, since its exception leaves execute first.
     */
    override suspend fun execute(params: Param) {
        profileRepository.setGenders(params.genders)
        updateUserUseCase.invoke(Unit)
    }

}
