/*
 * Supplies the Paging library with HotItems loaded page by page from a SearchSettingsRepository,
 * using one fixed SearchSettings. Keys are absolute offsets: a page's prevKey is its start and its
 * nextKey is its end. load turns each key into an offset and a size for getUsers.
 */
package com.vellazo.dating.chat.to.meet.hot.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import hot.HotItem
import logging.ErrorLogger
import app.hot.SearchSettingsRepository

class UsersPagingSource(
    private val hotRepositoryRemoteGateway: SearchSettingsRepository,
    private val settings: SearchSettings
) : PagingSource<Long, HotItem>() {

    /**
     * After an invalidation, loading restarts near the anchor: a page whose prevKey is 20 gives
     * key 21; if there is no prevKey, the key is one less than the page's nextKey.
     */
    override fun getRefreshKey(state: PagingState<Long, HotItem>): Long? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, HotItem> {
        // A null key means the first load, which starts at offset 0.
        val key = params.key ?: 0L
        // A prepend key is the exclusive end of the page before it, so that page starts earlier.
        val position = if (params is LoadParams.Prepend) maxOf(0L, key - params.loadSize) else key
        // For a prepend, key 20 with loadSize 30 gives position 0 and size 20, so the request
        // stops where the later page begins.
        val size = if (params is LoadParams.Prepend) (key - position).toInt() else params.loadSize
        return try {
            val searchUsers = hotRepositoryRemoteGateway.getUsers(
                settings,
                position,
                size
            )
            // Offset 0 ends backward paging, and an empty result ends forward paging.
            LoadResult.Page(
                data = searchUsers,
                prevKey = if (position == 0L) null else position,
                nextKey = if (searchUsers.isEmpty()) null else position + searchUsers.size
            )
        } catch (e: Throwable) {
            // Any failure is logged and returned to Paging as an error result instead of being
            // rethrown.
            ErrorLogger.log(e, "Could not search users")
            LoadResult.Error(e)
        }
    }
}
