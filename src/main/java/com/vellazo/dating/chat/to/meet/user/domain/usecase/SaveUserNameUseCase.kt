/*
 * Sends the given userName string to the remote source's unlikeUser call, then invokes
 * UpdateUserUseCase with Unit; the update runs only if unlikeUser returns without throwing.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveUserNameUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SaveUserNameUseCase.Param, Unit>() {

    data class Param(val userName: String)

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(param: Param) {
        profileRepository.unlikeUser(param.userName)
        updateUserUseCase(Unit)
    }
}
