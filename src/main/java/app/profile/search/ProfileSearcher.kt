/*
 * Declares a suspending profile search that takes search settings plus an offset and a limit, and
 * returns the profiles wrapped in Result.
 */
package app.profile.search

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings

interface ProfileSearcher {
    suspend fun searchProfiles(
        settings: SearchSettings,
        offset: Long,
        limit: Int
    ): Result<List<Profile>>
}
