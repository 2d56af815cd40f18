/*
 * Saves the search filters and refreshes the locally stored user. It sends gender and age range to
 * the remote source and reloads a page with the tracker's label and count. It then rebuilds the
 * user from that profile, both search calls and the profile's photos, stores the user, and finally
 * stores the online flag.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import app.api.SearchRemoteSource
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import contract.CountLabel
import contract.ProfileUpdater
import com.vellazo.dating.chat.to.meet.entity.GenderSearch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SaveLookingForDataUseCase(
    private val settingStore: SettingsStore,
    private val profileRepository: SearchRemoteSource,
    private val userContract: ProfileUpdater,
    private val trackerManager: CountLabel
) : UseCase<SaveLookingForDataUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // IntRange includes both ends, so 18..30 covers 30. An ageMin above ageMax gives an empty
        // range, which is passed on as is.
        profileRepository.saveGenderSearch(param.gender, IntRange(param.ageMin, param.ageMax))
        val profile = profileRepository.loadPageForUser(trackerManager.label, trackerManager.count)
        // Arguments run left to right, so clearSearch runs before refreshSearch, and both run
        // before the photo fetch.
        settingStore.setUser(
            userContract.editProfile(
                profile,
                profileRepository.clearSearch(),
                profileRepository.refreshSearch(),
                profileRepository.fetchProfile(profile.publicId).photos
            )
        )

        // This is written last, so it is stored only if none of the remote calls above throws.
        settingStore.setSearchIsOnline(param.isOnline)
    }

    data class Param(val gender: GenderSearch, val isOnline: Boolean, val ageMin: Int, val ageMax: Int)
}
