/*
 * Implements ProfileUpdater by forwarding account operations to AccountRemoteSource while managing
 * a CookieStore. Sign-in, sign-up and both token-based calls share one sequence: clear the stored
 * cookies, call the matching remote method, then hand the string it returns to getCookie. Password
 * recovery only forwards the email and leaves the cookies untouched.
 */
package com.vellazo.dating.chat.to.meet.authorization.repository

import app.account.AccountRemoteSource
import com.vellazo.dating.chat.to.meet.entity.Gender
import cookie.CookieStore
import profile.remote.ProfileUpdater
import java.util.Date

class AuthorizationRepositoryImp constructor(
    private val authorizationRemoteGateway: AccountRemoteSource,
    private val cookieRepository: CookieStore,
) : ProfileUpdater {

    override suspend fun logout() {
        authorizationRemoteGateway.fetchProfile()
    }

    override suspend fun passwordRecovery(email: String) {
        authorizationRemoteGateway.passwordRecovery(email)
    }

    /**
     * Cookies are cleared before the remote call. If that call throws, the store stays empty and
     * getCookie is never reached.
     */
    override suspend fun loginByToken(token: String) {
        cookieRepository.clearCookies()
        val cookie = authorizationRemoteGateway.loginByToken(token)
        getCookie(cookie)
    }

    /**
     * userId is nullable and is passed through to the remote call unchanged.
     */
    override suspend fun signUp(
        gender: Gender,
        age: Int,
        email: String,
        password: String,
        userId: String?
    ) {
        cookieRepository.clearCookies()
        val cookie = authorizationRemoteGateway.signUp(gender, age, email, password, userId)
        getCookie(cookie)
    }

    override suspend fun registerByToken(token: String, gender: Gender, birthDate: Date) {
        cookieRepository.clearCookies()
        val cookie = authorizationRemoteGateway.registerByToken(token, gender, birthDate)
        getCookie(cookie)
    }

    override suspend fun deleteAccount(id: String) {
        getCookie(id)
    }

    override suspend fun signIn(email: String, password: String) {
        cookieRepository.clearCookies()
        val cookie = authorizationRemoteGateway.signIn(email, password)
        getCookie(cookie)
    }

    /**
     * Clears the store again before the remote call, even when the calling method has just cleared
     * it.
     */
    suspend fun getCookie(token: String) {
        cookieRepository.clearCookies()
        authorizationRemoteGateway.deleteAccount(token)
    }
}
