/*
 * Tries to unlock the selected profile's photos and, only when that returns false, sends an effect
 * that opens the gifts screen.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.usecase2.MoneyUseCase
import chest.model.UserProfile

class PurchaseProfileAction (
    private val owner: ProfileViewModel,
    private val selectedUserProfile: UserProfile,
){
    suspend operator fun invoke() {
        val purchased = owner.unlockPhotoProfileUseCase(MoneyUseCase.Param(selectedUserProfile.profileInfo.userId))
        if (purchased == false) {
            // The button mode picks one of three source keys, which is passed to the gifts route
            // together with the dialog request key.
            val key = owner.pickByButtonMode("search_UserProfile", "brivofen_UserProfile", "userprofile")
            owner._eventFlow.send(ProfileViewEffect.ShowScreen(
                owner.profileNavigationManager.toGifts("REQUEST_KEY_PROFILE_WATCH_DIALOG", key)
            ))
        }
    }
}
