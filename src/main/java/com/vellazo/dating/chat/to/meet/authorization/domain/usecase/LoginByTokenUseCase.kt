/*
 * Logs in with a social provider token on the IO dispatcher. It signs in with the token,
 * optionally signs in with an extra credential, passes the user from the first sign-in to the
 * profile service's loginByToken, then clears the stored session.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import app.auth2.AuthRepository
import app.auth2.AuthSessionSource

import com.google.firebase.auth.AuthCredential
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType
import com.vellazo.dating.chat.to.meet.core.base.UseCase

import kotlinx.coroutines.Dispatchers

import profile.remote.ProfileUpdater

class LoginByTokenUseCase(
    private val authorizationRepository: ProfileUpdater,
    private val authManager: AuthSessionSource,
    private val socialAuthManager: AuthRepository
) : UseCase<LoginByTokenUseCase.Param, Unit>() {

    override val dispatcher = Dispatchers.IO

    /**
     * Sign-in runs first because its user feeds loginByToken; the later steps are skipped if any
     * earlier step throws.
     */
    override suspend fun execute(param: Param) {
        val user = socialAuthManager.signInWith(param.signInType, param.token)

        // When no extra credential is given, this step is skipped and only the token sign-in takes
        // place.
        param.linkAuthCredential?.let {
            socialAuthManager.signInWithCredential(it)
        }

        // requireNotNull throws IllegalArgumentException when sign-in returned no user, so
        // loginByToken and clearSession are never reached.
        authorizationRepository.loginByToken(requireNotNull(user))
        authManager.clearSession()
    }

    data class Param(
        val signInType: SignInType,
        val token: String,
        val linkAuthCredential: AuthCredential?
    )
}
