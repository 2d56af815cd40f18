/*
 * Saves one Gender for the profile through the remote source, then runs UpdateUserUseCase with
 * Unit so the user is refreshed after the write.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.Gender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveGenderUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveGenderUseCase.Param, Unit>() {
    data class Param(val gender: Gender)

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The update runs only after setGender returns; if setGender throws, the exception leaves
     * execute and no update happens.
     */
    override suspend fun execute(params: Param) {
        profileRepository.setGender(params.gender)
        updateUserUseCase.invoke(Unit)
    }

}
