package app.hot

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import hot.HotItem

interface SearchSettingsRepository {

    /**
     * Sends the vote on one user; a rejected vote throws.
     */
    suspend fun setHot(userId: String, isHot: Boolean)

    /**
     * One page of hot users from position [key], at most [loadSize] of them.
     */
    suspend fun getUsers(settings: SearchSettings, key: Long, loadSize: Int): List<HotItem>
}
