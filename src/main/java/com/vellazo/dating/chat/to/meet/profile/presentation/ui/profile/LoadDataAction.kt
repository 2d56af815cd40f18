/*
 * Loads the profile for the view model's public id into its state, then sends a Cancel effect.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.usecase2.ProfileUseCase

class LoadDataAction (
    private val owner: ProfileViewModel,
){
    suspend operator fun invoke() {
        owner._state.value = owner.getUserProfileUseCase(ProfileUseCase.Param(owner.publicId))
        owner._eventFlow.send(ProfileViewEffect.Cancel)
    }
}
