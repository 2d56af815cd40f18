/*
 * Registers a user from SignUpData on the IO dispatcher, sending the tracker identifier as the
 * user id, then clears the auth session and logs a registration success event. As in
 * SignInUseCase, the clear and the event happen only after signUp returns.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import app.analytics.Logger2
import app.auth2.AuthSessionSource
import profile.remote.ProfileUpdater
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.profile.Identifiable

class SignUpUseCase(
    private val authorizationRepository: ProfileUpdater,
    private val analytics: Logger2,
    private val trackerManager: Identifiable,
    private val authManager: AuthSessionSource
) : UseCase<SignUpData, Unit>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(data: SignUpData) {
        authorizationRepository.signUp(
            gender = data.gender,
            age = data.age,
            email = data.email ?: "",
            password = data.password ?: "",
            userId = trackerManager.identifier
        )
        authManager.clearSession()
        analytics.logEvent("register_registerSuccess")
    }
}
