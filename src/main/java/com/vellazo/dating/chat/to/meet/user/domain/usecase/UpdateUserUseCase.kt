/*
 * Rebuilds the stored user from several remote calls and saves the result to settings. It loads a
 * page using the tracker's label and id, then calls clearSearch and refreshSearch and fetches the
 * profile photos. It combines all four results through buildUser and writes the outcome with
 * setUser.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.api.SearchRemoteSource
import app.settings.SettingsStore
import app.feature.LabeledIdentity
import app.domain.contracts.UserRepository

class UpdateUserUseCase(
    private val profileRepository: SearchRemoteSource,
    private val settingStore: SettingsStore,
    private val userManager: UserRepository,
    private val trackerManager: LabeledIdentity,
) : UseCase<Unit, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit) {
        val user = profileRepository.loadPageForUser(
            userId = trackerManager.getLabel(),
            page = trackerManager.getId()
        )
        val preferences = profileRepository.clearSearch()
        val settings = profileRepository.refreshSearch()
        // This must run after loadPageForUser, because it looks up the profile by the publicId
        // returned there.
        val userPhotos = profileRepository.fetchProfile(userId = user.publicId).photos
        val updatedUser = userManager.buildUser(
            profile = user,
            editData = preferences,
            settingsEditData = settings,
            photos = userPhotos,
        )
        // The write happens only once every remote call has returned, so if any of them throws,
        // the stored user is left unchanged.
        settingStore.setUser(updatedUser)
    }
}
