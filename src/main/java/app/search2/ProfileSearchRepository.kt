package app.search2

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import kotlinx.coroutines.flow.StateFlow

interface ProfileSearchRepository {
    /**
     * A StateFlow, so a current list can always be read without waiting.
     */
    val profiles: StateFlow<List<Profile>>

    suspend fun updateRadius(radius: Int): Result<Unit>

    suspend fun saveSearchSettings(settings: SearchSettings, radius: Int): Result<Unit>
}
