package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import app.analytics.Logger2

import com.vellazo.dating.chat.to.meet.core.base.UseCase

import kotlinx.coroutines.Dispatchers

import profile.remote.ProfileUpdater

class PasswordRecoveryUseCase(
    private val authorizationRepository: ProfileUpdater,
    private val analytics: Logger2,
) : UseCase<PasswordRecoveryUseCase.Param, Unit>() {

    override val dispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        authorizationRepository.passwordRecovery(email = param.email)
        // Logged only after passwordRecovery returns without throwing, so a failed request records no
        // success event.
        analytics.logEvent("resetPass_resetSuccess")
    }

    data class Param(val email: String)
}
