/*
 * Sends the age through SearchRemoteSource.setPage and then runs UpdateUserUseCase, with
 * Dispatchers.IO as the dispatcher.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveAgeUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase
) :
    UseCase<SaveAgeUseCase.Param, Unit>() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val dispatcher: CoroutineDispatcher get() = ioDispatcher

    override suspend fun execute(parameters: Param) {
        profileRepository.setPage(parameters.age)
        // This is reached only when setPage returns without throwing, so a failed save never runs
        // the update.
        updateUserUseCase(Unit)
    }

    data class Param(val age: Int)

}
