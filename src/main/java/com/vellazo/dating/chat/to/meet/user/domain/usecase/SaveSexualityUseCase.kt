/*
 * Forwards the given id to the remote source's blockUser call, then invokes UpdateUserUseCase with
 * Unit; the steps run in order, and an exception from the first stops the second.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveSexualityUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveSexualityUseCase.Param, Unit>() {

    data class Param(val sexualityId: String)

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(param: Param) {
        profileRepository.blockUser(param.sexualityId)
        updateUserUseCase(Unit)
    }
}
