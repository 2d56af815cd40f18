package app.api

import chest.model.UserProfile
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.GenderSearch
import kotlin.ranges.IntRange

/**
 * Every call suspends, so it must run inside a coroutine. The loads return what the server sent;
 * the rest return Unit.
 */
interface SearchRemoteSource {
    /**
     * ageRange is an IntRange, so both ends are inclusive.
     */
    suspend fun saveGenderSearch(genderSearch: GenderSearch, ageRange: IntRange)
    suspend fun setGender(gender: Gender)
    suspend fun loadProfileDetails(publicId: String): Boolean
    suspend fun loadPhotos(publicId: String)
    suspend fun saveFrontendData(frontendData: FrontendData)
    suspend fun refreshSearch(): UserSettingsEditData
    suspend fun loadSearchResults(query: String): String
    suspend fun loadGifts(publicId: String)
    /**
     * userId (the install id) may be null here, unlike the other lookups.
     */
    suspend fun loadPageForUser(userId: String?, page: Int): Profile
    suspend fun fetchProfile(userId: String): UserProfile
    suspend fun clearSearch(): UserEditData
    suspend fun setGenders(genders: List<Gender>)
    suspend fun setAgeRange(ageRange: IntRange)
    suspend fun setPage(page: Int)

    /**
     * These take userId as a String.
     */
    suspend fun likeUser(userId: String)
    suspend fun unlikeUser(userId: String)
    suspend fun favoriteUser(userId: String)
    suspend fun blockUser(userId: String)
    suspend fun reportUser(userId: String)
    suspend fun sendMessage(userId: String)
    suspend fun deleteMessage(userId: String)
}
