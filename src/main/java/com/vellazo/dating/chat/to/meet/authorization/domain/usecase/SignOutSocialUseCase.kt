/*
 * Runs the injected SuspendTask once per execute call on the IO dispatcher; the use case takes
 * Unit as input and returns Unit.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import profile.remote.SuspendTask
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SignOutSocialUseCase(
    private val authorizationManager: SuspendTask
) : UseCase<Unit, Unit>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(param: Unit) {
        authorizationManager.run()
    }
}
