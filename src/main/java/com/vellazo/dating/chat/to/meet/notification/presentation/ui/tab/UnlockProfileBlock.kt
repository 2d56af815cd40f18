/*
 * Tries to buy access to one profile and opens its profile screen on success. On failure it keeps
 * the profile in pendingProfile and opens the edit screen.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab

import com.vellazo.dating.chat.to.meet.entity.Profile
import app.usecase3.GetUserMoneyUseCase

class UnlockProfileBlock(
    private val model: NotificationTabViewModel,
    private val profile: Profile
) {
    suspend fun invoke() {
        // Cleared first, so a profile from an earlier failed unlock never lingers once a new
        // attempt starts.
        model.pendingProfile = null

        val targetUserId = profile.userId

        val isSuccess = model.purchaseProfileUseCase.invoke(
            GetUserMoneyUseCase.Param(userId = targetUserId)
        )

        if (isSuccess) {
            val destination = model.notificationNavigationManager.toProfileScreen(
                publicId = profile.publicId
            )
            model.eventChannel.send(
                NotificationTabEffect.ShowScreen(destination)
            )
        } else {
            // Kept so the model knows which profile to unlock again after the user returns from
            // the edit screen.
            model.pendingProfile = profile
            val destination = model.notificationNavigationManager.toEditScreen()
            model.eventChannel.send(
                NotificationTabEffect.ShowScreen(destination)
            )
        }
    }
}
