/*
 * Registers with e-mail, password and age, then fetches the user and submits the same e-mail and
 * password through profileContract. An e-mail that is already registered falls back to
 * AgeViewModel.signIn, and other failures propagate to the caller.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age

import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData

internal class SignUpAction(
    private val model: AgeViewModel,
    private val data: SignUpData
) {
    suspend operator fun invoke() {
        runCatching {
            model.signUpUseCase.invoke(data)
            // A failed session refresh only skips the credentials request; sign-up still counts as successful
            model.profileContract.fetchUser().mapCatching {
                model.profileContract.submitRequest(email = data.email, password = data.password)
            }
        }.onFailure {
            model.analytics.logError(it)
            // Only an already-registered e-mail is recovered, by signing in with the same data.
            when (it) {
                is AuthorizationError.EmailAlreadyRegistered -> {
                    model.signIn(data)
                }

                else -> {
                    throw it
                }
            }
        }.onSuccess {
            // Reached only when signUpUseCase returned, even if the follow-up request failed.
            model.settingStore.shouldShowPasswordInfo = true
            model.events.send(AgeEffect.CloseScreen(model.intentManager.createIntent()))
        }
    }
}
