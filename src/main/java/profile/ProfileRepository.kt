package profile

import com.vellazo.dating.chat.to.meet.entity.Profile

/**
 * Each call suspends and returns a complete list rather than a stream.
 */
interface ProfileRepository {
    suspend fun getRecommended(): List<Profile>
    suspend fun getNearby(): List<Profile>
    suspend fun getFavorites(): List<Profile>
    suspend fun getOnline(): List<Profile>
}
