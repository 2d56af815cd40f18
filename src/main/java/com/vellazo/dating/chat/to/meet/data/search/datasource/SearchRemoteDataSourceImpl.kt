/*
 * Fetches one page of user profiles from the remote search API, built from the caller's search
 * settings, and converts the response to domain Profile objects with ProfileMapper. Any exception
 * from the API call or the mapping is caught by runCatching and returned as a failed Result
 * instead of being thrown.
 */
package com.vellazo.dating.chat.to.meet.data.search.datasource

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import profile.mapping.ProfileMapper
import search.ProfileSearchSource
import app.search.api.UserSearchApi

class SearchRemoteDataSourceImpl(
    private val api: UserSearchApi,
    private val profileConverter: ProfileMapper
) : ProfileSearchSource {
    /**
     * The offset and limit values pass unchanged to the API as offset and count, so the caller
     * does the paging by advancing offset.
     */
    override suspend fun searchProfiles(
        searchSettings: SearchSettings,
        offset: Long,
        limit: Int
    ): Result<List<Profile>> {
        return runCatching {
            // The distance of 10 km and the zip and country flags are fixed; the caller sets only
            // the filters, offset and limit.
            profileConverter.mapProfiles(
                api.getUsers(
                    isMen = searchSettings.isMan,
                    isWomen = searchSettings.isWoman,
                    isOnline = searchSettings.isOnline,
                    isZip = true,
                    isCountry = false,
                    minAge = searchSettings.ageMin,
                    maxAge = searchSettings.ageMax,
                    distanceKm = 10,
                    count = limit,
                    offset = offset
                )
            )
        }

    }

}
