/*
 * Sends the given id string through the remote source's sendMessage call, then runs
 * UpdateUserUseCase with Unit.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveRelationshipStatusUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveRelationshipStatusUseCase.Param, Unit>() {

    data class Param(val relationshipStatusId: String)

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * UpdateUserUseCase is invoked only after sendMessage returns normally; a thrown exception
     * skips it.
     */
    override suspend fun execute(params: Param) {
        profileRepository.sendMessage(params.relationshipStatusId)
        updateUserUseCase.invoke(Unit)
    }

}
