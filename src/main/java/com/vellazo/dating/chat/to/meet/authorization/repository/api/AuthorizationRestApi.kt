/*
 * Implements the account remote source over two injected remote service interfaces, turning their
 * raw responses into plain URL strings or thrown AuthorizationError values. Sign-in, email sign-up
 * and both token calls each return a URL on success. The two token calls share extractUrl to
 * unpack a LoginByTokenResponse, while password sign-in and email sign-up check their own response
 * shapes. Gender is mapped from the domain enum to the wire enum before each registration call,
 * and no state is kept beyond the two services.
 */
package com.vellazo.dating.chat.to.meet.authorization.repository.api

import account.remote.AccountApi
import account.remote.AccountRegistrationService
import app.account.AccountRemoteSource
import auth.LoginByTokenBody
import auth.LoginByTokenResponse
import auth.RegisterByTokenBody
import chest.model.FixedDateProvider
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.repository.model.GenderResponse
import com.vellazo.dating.chat.to.meet.entity.Gender
import java.util.Date

internal class AuthorizationRestApi(
    private val service: AccountApi,
    private val registerService: AccountRegistrationService
) : AccountRemoteSource {

    override suspend fun fetchProfile() {
        service.deleteAccount()
    }

    override suspend fun passwordRecovery(email: String) {
        val response = service.passwordRecovery(
            email,
            "YOUR_APP_ID"
        )
        // Any unsuccessful answer becomes Unknown carrying the server's error text, so callers
        // cannot tell failure kinds apart here.
        if (!response.success) {
            throw AuthorizationError.Unknown(message = response.error)
        }
    }

    override suspend fun loginByToken(idToken: String): String {
        val response = service.loginByToken(
            LoginByTokenBody(idToken = idToken)
        )
        return extractUrl(response)
    }

    override suspend fun signUp(
        gender: Gender,
        age: Int,
        login: String,
        password: String,
        referral: String?
    ): String {
        // The when is an expression and must be exhaustive, so adding a Gender constant stops
        // compilation here until it is mapped.
        val genderResponse = when (gender) {
            Gender.FEMALE -> GenderResponse.FEMALE
            Gender.MALE -> GenderResponse.MALE
        }
        val response = registerService.registerAccount(
            email = login,
            gender = genderResponse,
            password = password,
            age = age,
            c = "1",
            aid = "1",
            rf = "https://partner.example?c=1&a=1&f=120&s1=web&s2=t",
            areferrer = referral
        )
        // A successful registration answers with a URL, anything else is an error message
        return if (response.startsWith("https://")) {
            response
        } else {
            throw when {
                // A non-URL answer containing "exist" is treated as a duplicate email; any other
                // text becomes Unknown with a null message, so the server text is dropped.
                response.contains("exist") -> AuthorizationError.EmailAlreadyRegistered
                else -> AuthorizationError.Unknown(message = null)
            }
        }
    }

    override suspend fun registerByToken(
        idToken: String,
        gender: Gender,
        date: Date
    ): String {
        // The chosen date reaches the request body only through this provider, which always yields
        // the given date.
        val fixedDateProvider = FixedDateProvider(date)
        val genderResponse = when (gender) {
            Gender.FEMALE -> GenderResponse.FEMALE
            Gender.MALE -> GenderResponse.MALE
        }
        val response = service.registerByToken(
            RegisterByTokenBody(idToken, fixedDateProvider, genderResponse)
        )
        return extractUrl(response)
    }

    override suspend fun deleteAccount(token: String) {
        service.fetchUrl(token)
    }

    override suspend fun signIn(login: String, password: String): String {
        val response = service.getLoginToken(
            login,
            password,
            "YOUR_APP_ID"
        )

        // The success flag alone is not enough: a successful answer with a null or empty url still
        // goes to the error branch, which is what keeps the !! below from throwing.
        return if (response.success && !response.url.isNullOrEmpty()) {
            response.url!!
        } else {
            throw when {
                // Only this exact error string maps to InvalidLoginPassword, so any other wording
                // from the server surfaces as Unknown.
                response.error == "Incorrect login or password" -> AuthorizationError.InvalidLoginPassword
                else -> {
                    AuthorizationError.Unknown(message = response.error)
                }
            }
        }
    }

    /**
     * Failure with errorCode FBU_001 becomes EmailNotRegistered; any other failure uses the whole
     * response's toString as the message.
     */
    private fun extractUrl(response: LoginByTokenResponse): String {
        if (!response.success) {
            throw when (response.errorCode) {
                "FBU_001" -> AuthorizationError.EmailNotRegistered
                else -> AuthorizationError.Unknown(message = response.toString())
            }
        }

        // A successful response without a url throws IllegalArgumentException with this text, not
        // an AuthorizationError.
        val url = requireNotNull(response.url) {
            "Url is empty"
        }

        return url
    }
}
