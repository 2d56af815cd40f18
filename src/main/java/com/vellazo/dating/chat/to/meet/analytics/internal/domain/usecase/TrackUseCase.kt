/*
 * Runs one upload of a batch of event lines on the IO dispatcher by handing the list to the
 * injected PhotoUploader's uploadPhotos, with Param.events passed through unchanged.
 */
package com.vellazo.dating.chat.to.meet.analytics.internal.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.photos.PhotoUploader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class TrackUseCase(
    private val customTrackerRemoteGateway: PhotoUploader
) : UseCase<TrackUseCase.Param, Unit>() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val dispatcher get() = ioDispatcher

    override suspend fun execute(param: Param) {
        customTrackerRemoteGateway.uploadPhotos(param.events)
    }

    data class Param(val events: List<String>)
}
