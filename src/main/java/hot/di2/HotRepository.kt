/*
 * Implements SearchRepository by passing saves straight to a SearchSettingsRepository and serving
 * profile searches as Paging 3 flows whose sources read from that same gateway.
 */
package hot.di2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.hot.HotLimitProvider
import app.hot.SearchSettingsRepository
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import navigation.SearchRepository

internal class HotRepository(internal val hotRepositoryRemoteGateway: SearchSettingsRepository, private val hotLocalDataSource: HotLimitProvider) :
    SearchRepository {
    private val limitExpiredTime = hotLocalDataSource.hotLimitExpiredTimeMillisAsFlow
    override suspend fun saveSearch(settingsKey: String, searchFlag: Boolean) {
        hotRepositoryRemoteGateway.setHot(settingsKey, searchFlag)
    }

    /**
     * Placeholders are off, so only loaded items appear; each invalidation calls the factory for a
     * fresh source.
     */
    override fun searchProfiles(settings: SearchSettings, pageSize: Int) =
        Pager(PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            pagingSourceFactory = UsersPagingSourceFactory(this, settings)).flow
}
