/*
 * Signs a user in by email and password on the IO dispatcher, then clears the stored auth session
 * and logs a login success event.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import app.analytics.Logger2
import app.auth2.AuthSessionSource
import profile.remote.ProfileUpdater
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SignInUseCase(
    private val authorizationRepository: ProfileUpdater,
    private val analytics: Logger2,
    private val authManager: AuthSessionSource
) : UseCase<SignInUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(param: Param) {
        authorizationRepository.signIn(param.email, param.password)
        // Runs only after signIn returns; if signIn throws, the session is left as it was and no
        // event is logged.
        authManager.clearSession()
        analytics.logEvent("login_loginSuccess")
    }

    data class Param(val email: String, val password: String)
}
