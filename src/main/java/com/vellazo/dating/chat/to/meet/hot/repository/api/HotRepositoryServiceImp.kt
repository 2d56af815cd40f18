/*
 * Implements SearchSettingsRepository on top of DatingApi. setHot sends a per-user flag and turns
 * a failed response into a thrown HotError.Unknown. getUsers fetches one offset page of candidates
 * filtered by the gender and age fields of SearchSettings and maps each one to a HotItem through
 * the holder's profile converter.
 */
package com.vellazo.dating.chat.to.meet.hot.repository.api

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.hot.common.HotError
import hot.HotItem
import brivofen.BrivoFenBody
import app.network.api.DatingApi
import profileinfo.ProfileInfoHolder
import app.hot.SearchSettingsRepository

// TODO преобразовать repository в gateway
internal class HotRepositoryServiceImp(
    private val service: DatingApi,
    private val hotConverter: ProfileInfoHolder
) : SearchSettingsRepository {
    override suspend fun setHot(userId: String, isHot: Boolean) {
        val response = service.postBrivoFen(
            body = BrivoFenBody(
                isHot = isHot,
                userId = userId
            )
        )
        // Callers learn of a failure only through this exception, whose message is the response's
        // error text.
        if (!response.getSuccess()) throw HotError.Unknown(message = response.getErrorText())

    }

    override suspend fun getUsers(
        settings: SearchSettings,
        key: Long,
        loadSize: Int
    ): List<HotItem> {
        // The search radius is fixed at 10 km and is not read from settings; key is sent as the
        // offset.
        val searchUser = service.getMatchOrNot(
            isMen = settings.isMan,
            isWomen = settings.isWoman,
            minAge = settings.ageMin,
            maxAge = settings.ageMax,
            distanceKm = 10,
            count = loadSize,
            offset = key
        )
        // number is the absolute position: with key 40, the third user gets 42.
        return searchUser.mapIndexed { iter,users ->
            HotItem(
                photos = users.getPhotos(),
                profileInfo = hotConverter.profileInfoConverter.toProfileInfo(users.getProfileInfo()),
                number = key + iter
            )
        }
    }
}
