/*
 * Meets the email verification contract by asking the feature component's verification sender to
 * send a verification to the given address.
 */
package com.vellazo.dating.chat.to.meet.di.dependencies

import confirmemail.EmailVerifier
import app.di8.FeatureComponent

class EmailVerifierImpl(
    val confirmEmailComponent: FeatureComponent
) : EmailVerifier {

    override suspend fun verifyEmail(email: String): Result<Unit> {

        return confirmEmailComponent.verificationSender.sendVerification(email)

    }

}
