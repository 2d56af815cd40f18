/*
 * Sends a verification request for an email through the injected EmailRepository, turning any
 * thrown exception into a failed Result.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal

import app.di8.VerificationSender
import app.email.EmailRepository

class ConfirmEmailRepositoryImpl(private val confirmEmailRemoteDataSource: EmailRepository) :
    VerificationSender {
    override suspend fun sendVerification(email: String): Result<Unit> {
        return runCatching { confirmEmailRemoteDataSource.verifyEmail(email) }
    }
}
