/*
 * Suspending profile calls: actions on another user by id (block, like, dislike, favorite, hide,
 * report), reads of profiles, settings and edit data, and updates to the current user's age range,
 * gender, status, interests and frontend data. Every member suspends, so callers must run it from
 * a coroutine.
 */
package profile3

import chest.model.UserProfile
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData

interface ProfileApi {
    suspend fun blockUser(id: String)

    suspend fun dislikeUser(id: String)

    suspend fun favoriteUser(id: String)

    /**
     * The id may be null.
     */
    suspend fun getProfile(id: String?, scale: Int): Profile

    suspend fun getSettings(): UserSettingsEditData

    suspend fun getUserEditData(): UserEditData

    /**
     * Returns a UserProfile for a required id, unlike getProfile, which returns Profile and takes
     * a scale.
     */
    suspend fun getUser(id: String): UserProfile

    suspend fun hideUser(id: String)

    suspend fun isFavorite(id: String): Boolean

    suspend fun likeUser(id: String)

    suspend fun reportUser(id: String)

    /**
     * Both age bounds arrive in one range, for example 18..30.
     */
    suspend fun setAgeRange(ageRange: IntRange)

    suspend fun setGender(gender: Gender)

    suspend fun setStatus(status: Int)

    /**
     * The genders the user looks for.
     */
    suspend fun setInterests(interests: List<Gender>)

    suspend fun saveFrontendData(frontendData: FrontendData)

    /**
     * Saves the language; returns Unit like the other saves.
     */
    suspend fun deleteProfile(id: String)
}
