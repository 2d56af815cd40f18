package app.hot

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import java.io.Serializable

interface SearchSettingsRepository {

    /**
     * The result is typed only as Serializable, so callers must cast it before reading any fields.
     */
    suspend fun saveSearchSettings(searchSettings: SearchSettings, updatedAt: Long, updateCount: Int): Serializable
    suspend fun setSearchFlag(key: String, value: Boolean)
}
