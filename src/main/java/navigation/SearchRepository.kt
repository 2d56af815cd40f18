package navigation

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    /**
     * Emits profiles one at a time for the requested page.
     */
    fun searchProfiles(
        settings: SearchSettings,
        page: Int
    ): Flow<Profile>

    suspend fun saveSearch(
        name: String,
        notify: Boolean
    )
}
