/*
 * Loads the same four remote results as GetUserInfoUseCase, turns them into a User through the
 * user repository, saves that user in the settings store and returns it.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.Dispatchers
import app.api.SearchRemoteSource
import app.settings.SettingsStore
import app.analytics4.TenjinTracker
import app.domain.contracts.UserRepository

class LoadCurrentUserUseCase(
    private val profileRepository: SearchRemoteSource,
    private val settingStore: SettingsStore,
    private val userManager: UserRepository,
    private val tracker: TenjinTracker
) : UseCase<Unit, User>() {

    override val dispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit): User {
        val profile =
            profileRepository.loadPageForUser(tracker.getInstallReferrer(), tracker.getVersionCode())
        // Arguments are evaluated left to right, so clearSearch, refreshSearch and fetchProfile
        // run in that order before buildUser; fetchProfile needs the publicId loaded above.
        val user =
            userManager.buildUser(
                profile,
                profileRepository.clearSearch(),
                profileRepository.refreshSearch(),
                profileRepository.fetchProfile(profile.publicId).photos
            )
        // If any earlier call throws, nothing is saved.
        settingStore.setUser(user)
        return user
    }
}
