/*
 * Saves the chosen gender and age range remotely, then rebuilds the current user from data fetched
 * after that save and stores it locally along with the online flag. The calls run one after
 * another, and a failing call stops the steps after it.
 */
package com.vellazo.dating.chat.to.meet.search.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.GenderSearch
import app.analytics4.TenjinTracker as TrackerManager
import app.domain.contracts.UserRepository as UserManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.settings.SettingsStore

class SaveSearchSettingsUseCase(
    val settingStore: SettingsStore,
    val profileRepository: SearchRemoteSource,
    val userManager: UserManager,
    val trackerManager: TrackerManager
) :
    UseCase<SaveSearchSettingsUseCase.Param, Unit>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    data class Param(
        val gender: GenderSearch,
        val isOnline: Boolean,
        val ageMin: Int,
        val ageMax: Int
    )

    override suspend fun execute(param: Param) {
        /**
         * Both bounds are inclusive, so 18..30 covers 13 ages, and an ageMin above ageMax gives an
         * empty range.
         */
        profileRepository.saveGenderSearch(param.gender, param.ageMin..param.ageMax)
        val myProfile =
            profileRepository.loadPageForUser(trackerManager.getInstallReferrer(), trackerManager.getVersionCode())
        val clearSearchResult = profileRepository.clearSearch()
        val userSettingsData = profileRepository.refreshSearch()
        /**
         * Photos come from a second fetch keyed by the reloaded profile's publicId.
         */
        val photos = profileRepository.fetchProfile(myProfile.publicId).photos
        val currentUser = userManager.buildUser(
            myProfile,
            clearSearchResult,
            userSettingsData,
            photos
        )
        settingStore.setUser(currentUser)
        /**
         * The online flag is only stored locally and is never sent to the remote source.
         */
        settingStore.setSearchIsOnline(param.isOnline)
    }
}
