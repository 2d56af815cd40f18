package navigation

import androidx.paging.PagingData
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import hot.HotItem
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    /**
     * Pages of hot users for these settings, [pageSize] users a page.
     */
    fun searchProfiles(
        settings: SearchSettings,
        pageSize: Int
    ): Flow<PagingData<HotItem>>

    suspend fun saveSearch(
        name: String,
        notify: Boolean
    )
}
