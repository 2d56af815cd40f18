/*
 * Counts the profiles from the list source that the current user has neither liked back nor
 * bought, reading the user once from the settings store's current value.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import contract.ProfileListSource
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class GetLikedMeCountUseCase(
    private val settingStore: SettingsStore,
    private val notificationManager: ProfileListSource
) : UseCase<Unit, Int>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(param: Unit): Int = countLikedMe()

    private suspend fun countLikedMe(): Int {
        val user = settingStore.getUserFlow().value
        // Counts profiles not yet liked back and not already purchased by the user
        val swibed = notificationManager.loadProfiles().filter { profile ->
            !profile.isLiked &&
                    user?.profile?.frontendData?.purchasedProfiles?.contains(profile.userId) != true
        }
        return swibed.size
    }
}
