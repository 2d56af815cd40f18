/*
 * Answers profile searches by handing each request to the injected search source, with no
 * filtering or caching of its own.
 */
package com.vellazo.dating.chat.to.meet.data.search.repository

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import app.profile.search.ProfileSearcher
import search.ProfileSearchSource

class SearchRepositoryImpl(
    val searchRemoteDataSource: ProfileSearchSource
) : ProfileSearcher {

    override suspend fun searchProfiles(
        settings: SearchSettings,
        offset: Long,
        limit: Int
    ): Result<List<Profile>> {
        // Offset and limit pass through unchecked, and any failure reaches the caller inside the
        // returned Result.
        return searchRemoteDataSource.searchProfiles(settings, offset, limit)
    }

}
