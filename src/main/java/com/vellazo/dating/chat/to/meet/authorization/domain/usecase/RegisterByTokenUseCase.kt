/*
 * Registers the currently signed-in account with the profile service on the IO dispatcher. For an
 * account without an e-mail it first saves a generated username. It then fetches a token, turns
 * the age into a birthday and calls registerByToken. The stored session is cleared only after
 * registerByToken returns.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.usecase

import app.auth2.AuthRepository
import app.auth2.AuthSessionSource

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.Gender

import java.util.Calendar

import kotlinx.coroutines.Dispatchers

import profile.remote.ProfileUpdater

class RegisterByTokenUseCase(
    private val authorizationRepository: ProfileUpdater,
    private val authManager: AuthSessionSource,
    private val socialAuthManager: AuthRepository
) : UseCase<RegisterByTokenUseCase.Param, Unit>() {

    override val dispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        val user = socialAuthManager.getCurrentUser()

        user?.also {
            // An account without an e-mail gets a generated address
            if (user.email.isNullOrEmpty()) {
                val newName = "${user.uid}@users.example"
                socialAuthManager.saveUsername(newName)
            }
        }
        val token = socialAuthManager.fetchToken().orEmpty()
        val gender = param.gender
        // The birthday is the current moment moved back by age years, with month, day and time
        // kept, so age 30 gives today's date thirty years earlier.
        val birthday = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - param.age)
        }.time

        authorizationRepository.registerByToken(token, gender, birthday)
        authManager.clearSession()
    }

    data class Param(val gender: Gender, val age: Int)
}
