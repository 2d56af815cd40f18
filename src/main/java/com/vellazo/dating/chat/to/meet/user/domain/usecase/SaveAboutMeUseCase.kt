/*
 * Sends the about-me text through SearchRemoteSource.likeUser, then runs UpdateUserUseCase; no
 * value is returned.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveAboutMeUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase
) :
    UseCase<SaveAboutMeUseCase.Param, Unit>() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val dispatcher: CoroutineDispatcher get() = ioDispatcher

    override suspend fun execute(parameters: Param) {
        profileRepository.likeUser(parameters.aboutMe)
        // This runs only after likeUser returns; if that call throws, this step is skipped.
        updateUserUseCase(Unit)
    }

    data class Param(val aboutMe: String)
}
