/*
 * Suspending lookups, each returning a list of Profile for one like or visitor category.
 */
package profile

import com.vellazo.dating.chat.to.meet.entity.Profile

interface ProfileRepository {
    suspend fun getLikedMe(): List<Profile>
    suspend fun getMutual(): List<Profile>
    suspend fun getILiked(): List<Profile>
    suspend fun getVisitors(): List<Profile>
}
