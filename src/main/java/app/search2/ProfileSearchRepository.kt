/*
 * Paged profile search. loadFirstPage takes SearchSettings and a page size, while loadNextPage
 * takes only a size. getProfiles exposes the resulting list as a StateFlow, and both loads report
 * failure through Result.
 */
package app.search2

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import kotlinx.coroutines.flow.StateFlow

interface ProfileSearchRepository {
    fun getProfiles(): StateFlow<List<Profile>>

    suspend fun loadNextPage(pageSize: Int): Result<Unit>

    suspend fun loadFirstPage(settings: SearchSettings, pageSize: Int): Result<Unit>
}
