/*
 * Gathers the current user's data from the search remote source and bundles it into a UserInfo
 * without storing anything. It uses the page loaded with the tracker's install referrer and
 * version code, two further results, and the profile photos.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.Dispatchers
import app.api.SearchRemoteSource
import app.analytics4.TenjinTracker
import app.quiz.model.UserInfo

class GetUserInfoUseCase(
    private val profileRepository: SearchRemoteSource,
    private val tracker: TenjinTracker,
) : UseCase<Unit, UserInfo>() {

    override val dispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit): UserInfo {
        val profile =
            profileRepository.loadPageForUser(tracker.getInstallReferrer(), tracker.getVersionCode())
        val editData = profileRepository.clearSearch()
        val settingsEditData = profileRepository.refreshSearch()
        // This call needs publicId from the first call, so it must stay after it.
        val profilePhoto = profileRepository.fetchProfile(profile.publicId)
        return UserInfo(profile, editData, settingsEditData, profilePhoto.photos)
    }
}
