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
     * Both the id and the result may be null.
     */
    suspend fun getProfile(id: String?, scale: Int): Profile?

    suspend fun getSettings(): UserSettingsEditData

    suspend fun getUserEditData(): UserEditData

    suspend fun getUser(id: String): UserProfile?

    suspend fun hideUser(id: String)

    suspend fun isFavorite(id: String): Boolean

    suspend fun likeUser(id: String)

    suspend fun reportUser(id: String)

    /**
     * An IntRange includes both ends, so 18..30 accepts 18 and 30.
     */
    suspend fun setAgeRange(ageRange: IntRange)

    suspend fun setGender(gender: Gender)

    suspend fun setStatus(status: Int)

    /**
     * Star-projected, so the element type is not fixed here.
     */
    suspend fun setInterests(interests: List<*>)

    suspend fun saveFrontendData(frontendData: FrontendData)

    /**
     * The only action here that reports an outcome; the others return Unit.
     */
    suspend fun deleteProfile(id: String): Boolean
}
