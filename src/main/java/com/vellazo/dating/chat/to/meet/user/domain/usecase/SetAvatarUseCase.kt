/*
 * Passes the given photoId straight to the remote source's loadGifts call, with no update step
 * afterward.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SetAvatarUseCase(
    private val profileRepository: SearchRemoteSource
) : UseCase<SetAvatarUseCase.Param, Unit>() {

    data class Param(val photoId: String)

    /**
     * Dispatchers.IO is used here, as in the other use cases in this package.
     */
    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(param: Param) {
        profileRepository.loadGifts(param.photoId)
    }
}
