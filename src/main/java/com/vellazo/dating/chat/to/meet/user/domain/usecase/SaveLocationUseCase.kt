/*
 * Passes a single string to the remote source's favoriteUser call as its userId, then runs
 * UpdateUserUseCase with Unit, in that order.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveLocationUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveLocationUseCase.Param, Unit>() {

    data class Param(val location: String)

    /**
     * Overrides the base class's dispatcher with Dispatchers.IO, the pool Kotlin coroutines
     * provide for blocking I/O.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Param) {
        profileRepository.favoriteUser(userId = params.location)
        updateUserUseCase.invoke(Unit)
    }

}
