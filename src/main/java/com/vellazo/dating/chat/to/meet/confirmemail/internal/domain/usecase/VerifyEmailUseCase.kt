/*
 * Verifies an e-mail address, then sends a confirmation for it and reloads the user, in that
 * order, on the IO dispatcher. Any thrown error becomes a failed Result.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase

import app.domain.contracts.UserRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import confirmemail.ConfirmEmailSender
import confirmemail.EmailVerifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class VerifyEmailUseCase(
    private val confirmEmailRepository: EmailVerifier,
    private val confirmEmailManager: ConfirmEmailSender,
    private val userManager: UserRepository
) : UseCase<VerifyEmailUseCase.Param, Result<Unit>>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param): Result<Unit> {
        return runCatching {
            // getOrThrow turns a failed verification into an exception, so no confirmation is sent
            // and the user is not reloaded.
            confirmEmailRepository.verifyEmail(param.email).getOrThrow()
            confirmEmailManager.sendConfirmation(param.email, param.shouldSendCoins)
            userManager.loadUser()
            // Yields Unit so the block matches Result<Unit>, whatever loadUser returns.
            Unit
        }
    }

    data class Param(
        val email: String,
        val shouldSendCoins: Boolean
    )
}
