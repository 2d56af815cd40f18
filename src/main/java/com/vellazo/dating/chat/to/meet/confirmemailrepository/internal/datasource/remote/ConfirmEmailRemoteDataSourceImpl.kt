/*
 * Asks the verification service to verify an email and turns a response whose success is false
 * into a thrown ConfirmEmailError.EmailAlreadyExists.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.remote

import app.email.EmailRepository
import app.email.EmailVerifyService
import com.vellazo.dating.chat.to.meet.common.model.ConfirmEmailError

internal class ConfirmEmailRemoteDataSourceImpl(private val service: EmailVerifyService) : EmailRepository {
    override suspend fun verifyEmail(email: String) {
        val result = service.verifyEmail(email)
        // Every unsuccessful response is reported as this one error.
        if (!result.success) throw ConfirmEmailError.EmailAlreadyExists
    }
}
