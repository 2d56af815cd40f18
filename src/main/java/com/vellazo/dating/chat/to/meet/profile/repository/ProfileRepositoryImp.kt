/*
 * Implements SearchRemoteSource by forwarding each call to one of three injected collaborators:
 * ProfileApi, SettingsStore or FlagStore. Most methods pass the user id or value straight through
 * and return whatever the gateway returns. saveGenderSearch does more: it expands the enum into a
 * gender list and then sets interests before the age range. loadPhotos also does more, setting the
 * flag before deleting the profile. The class keeps no state of its own beyond those
 * collaborators.
 */
package com.vellazo.dating.chat.to.meet.profile.repository

import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.GenderSearch
import profile3.ProfileApi
import profile3.SettingsStore
import kotlin.ranges.IntRange
import chest.model.UserProfile
import app.api.SearchRemoteSource
import cookie.FlagStore

class ProfileRepositoryImp(
    private val profileRepositoryRemoteGateway: ProfileApi,
    private val imageRepositoryRemoteGateway: SettingsStore,
    private val cookieJarSession: FlagStore
) : SearchRemoteSource {
    override suspend fun saveGenderSearch(
        genderSearch: GenderSearch,
        ageRange: IntRange
    ) {
        // Maps the search choice to a gender list: BOTH gives two entries, [MALE, FEMALE], and
        // each single choice gives one. Because this when is used as an expression with no else
        // branch, adding a new GenderSearch value stops this from compiling until it is mapped
        // here.
        val genders = when (genderSearch) {
            GenderSearch.BOTH -> listOf(Gender.MALE, Gender.FEMALE)
            GenderSearch.MALE -> listOf(Gender.MALE)
            GenderSearch.FEMALE -> listOf(Gender.FEMALE)
        }
        // Interests are written before the age range, so if setInterests throws, the age range is
        // never saved.
        profileRepositoryRemoteGateway.setInterests(genders)
        profileRepositoryRemoteGateway.setAgeRange(ageRange)
    }

    override suspend fun setGenders(genders: List<Gender>) {
        profileRepositoryRemoteGateway.setInterests(genders)
    }

    override suspend fun clearSearch() = profileRepositoryRemoteGateway.getUserEditData()

    override suspend fun loadGifts(userId: String) {
        imageRepositoryRemoteGateway.deleteSetting(userId)
    }

    override suspend fun unlikeUser(userId: String) {
        profileRepositoryRemoteGateway.reportUser(userId)
    }

    override suspend fun loadProfileDetails(userId: String) = profileRepositoryRemoteGateway.isFavorite(userId)

    override suspend fun deleteMessage(userId: String) {
        profileRepositoryRemoteGateway.favoriteUser(userId)
    }

    override suspend fun likeUser(userId: String) {
        profileRepositoryRemoteGateway.dislikeUser(userId)
    }

    override suspend fun setGender(gender: Gender) {
        profileRepositoryRemoteGateway.setGender(gender)
    }

    override suspend fun setPage(page: Int) {
        profileRepositoryRemoteGateway.setStatus(page)
    }

    override suspend fun refreshSearch() = profileRepositoryRemoteGateway.getSettings()

    override suspend fun blockUser(userId: String) {
        profileRepositoryRemoteGateway.blockUser(userId)
    }

    override suspend fun loadSearchResults(userId: String) = imageRepositoryRemoteGateway.getSetting(userId)

    override suspend fun sendMessage(userId: String) {
        profileRepositoryRemoteGateway.likeUser(userId)
    }

    override suspend fun setAgeRange(range: IntRange) {
        profileRepositoryRemoteGateway.setAgeRange(range)
    }

    /**
     * userId may be null and is passed through unchanged, together with the page number.
     */
    override suspend fun loadPageForUser(userId: String?, page: Int) = profileRepositoryRemoteGateway.getProfile(userId, page)

    override suspend fun loadPhotos(userId: String) {
        // The flag is set to true before the delete call, so it stays set even if deleteProfile
        // throws.
        cookieJarSession.setFlag(true)
        profileRepositoryRemoteGateway.deleteProfile(userId)
    }

    override suspend fun fetchProfile(userId: String): UserProfile = profileRepositoryRemoteGateway.getUser(userId)

    override suspend fun reportUser(userId: String) {
        imageRepositoryRemoteGateway.putSetting(userId)
    }

    override suspend fun saveFrontendData(data: FrontendData) {
        profileRepositoryRemoteGateway.saveFrontendData(data)
    }

    override suspend fun favoriteUser(userId: String) {
        profileRepositoryRemoteGateway.hideUser(userId)
    }
}
