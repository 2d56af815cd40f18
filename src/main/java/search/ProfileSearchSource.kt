package search

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings

/**
 * Pages by offset and limit; errors are reported through the returned Result.
 */
interface ProfileSearchSource {

    /**
     * Получает список профилей для указанных параметров поиска.
     *
     * @param searchSettings Настройки поиска.
     * @return [Result] со списком профилей или ошибкой.
     */
    suspend fun searchProfiles(
        searchSettings: SearchSettings,
        offset: Long,
        limit: Int
    ): Result<List<Profile>>
}
