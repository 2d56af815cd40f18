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
    override suspend fun searchUsers(
        settings: SearchSettings,
        lastId: Long,
        page: Int
    ): Result<List<Profile>> {
        // Exceptions from the request or the mapping come back as a failed Result instead of being
        // thrown.
        return runCatching {
            // The page size of 10 and the avatar and media flags are fixed; the caller sets only
            // the filters, page and lastId.
            profileConverter.mapProfiles(
                api.getUsers(
                    searchSex = settings.isMan,
                    searchSex2 = settings.isWoman,
                    isOnline = settings.isOnline,
                    withAvatar = true,
                    withMedia = false,
                    minAge = settings.ageMin,
                    maxAge = settings.ageMax,
                    limit = 10,
                    page = page,
                    greaterId = lastId
                )
            )
        }

    }

}
