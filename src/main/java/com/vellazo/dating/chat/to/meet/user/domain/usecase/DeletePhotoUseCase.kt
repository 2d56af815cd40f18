/*
 * Sends a photo id to the remote source's reportUser call, with Dispatchers.IO as this use case's
 * dispatcher; nothing is returned.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DeletePhotoUseCase(private val profileRepository: SearchRemoteSource) :
    UseCase<DeletePhotoUseCase.Param, Unit>() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val dispatcher: CoroutineDispatcher get() = ioDispatcher

    override suspend fun execute(parameters: Param) {
        // Nothing here catches errors, so an exception from the remote call reaches the caller.
        profileRepository.reportUser(parameters.photoId)
    }

    data class Param(val photoId: String)
}
