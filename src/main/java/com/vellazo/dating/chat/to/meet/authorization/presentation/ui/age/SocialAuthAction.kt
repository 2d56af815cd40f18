/*
 * Registers through the social token with the gender from the sign-up data and the picked age,
 * then closes the screen; any failure propagates to the caller's error handler.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age

import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.RegisterByTokenUseCase

internal class SocialAuthAction(
    private val model: AgeViewModel,
    private val age: Int
) {
    suspend operator fun invoke() {
        model.registerByTokenUseCase(
            RegisterByTokenUseCase.Param(
                model.signUpData.gender,
                age
            )
        )
        model.events.send(AgeEffect.CloseScreen(model.intentManager.createIntent()))
    }
}
