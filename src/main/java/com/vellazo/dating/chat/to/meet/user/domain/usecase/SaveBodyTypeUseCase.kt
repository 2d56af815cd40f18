/*
 * Sends the body type id, unchanged as a string, through SearchRemoteSource.deleteMessage, then
 * runs UpdateUserUseCase.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveBodyTypeUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase
) :
    UseCase<SaveBodyTypeUseCase.Param, Unit>() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val dispatcher: CoroutineDispatcher get() = ioDispatcher

    override suspend fun execute(parameters: Param) {
        profileRepository.deleteMessage(parameters.bodyTypeId)
        // This follows the remote call in sequence; an exception from deleteMessage propagates and
        // skips this step.
        updateUserUseCase(Unit)
    }

    data class Param(val bodyTypeId: String)

}
