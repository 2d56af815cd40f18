/*
 * Loads the custom config through DataSourcesStrategy, which is given a local store, a remote
 * fetcher and a timed cache, then converts the result using the current user's age. A mutex
 * serializes calls, and a forced call invalidates the timed cache before the strategy runs.
 */
package com.vellazo.dating.chat.to.meet.config.data.repository

import app.cache2.TimedCache
import app.config.di.ResultSource
import app.config.factory.DataFetcher
import app.config.factory.LocalDataSource
import app.rewards.mapping.toRewardConfig
import app.settings.SettingsStore
import chest.model.CustomConfig
import com.vellazo.dating.chat.to.meet.core.data.repository.DataSourcesStrategy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CustomConfigRepositoryImpl(
    private val customConfigCacheValidator: TimedCache,
    private val customConfigRemoteDataSource: DataFetcher,
    private val customConfigLocalDataSource: LocalDataSource,
    private val settingsStore: SettingsStore
) : ResultSource {

    /**
     * Keeps concurrent callers from interleaving the invalidate, fetch and save steps; the lock is
     * not reentrant.
     */
    private val mutex = Mutex()

    override suspend fun fetchAuthResult(
        force: Boolean
    ): Result<CustomConfig> = mutex.withLock {

        // Runs inside the lock and before getResult, so the isFresh check below sees the
        // invalidated cache.
        if (force) {
            customConfigCacheValidator.invalidate()
        }

        val remote =
            DataSourcesStrategy.getResult(
                readFromDb = { customConfigLocalDataSource.getData() },
                saveToDb = { customConfigLocalDataSource.save(it) },
                isCacheValid = { _ -> true },
                isConnectAvailable = customConfigCacheValidator::isFresh,
                saveToCache = { _ -> customConfigCacheValidator.touch() },
                getFromApi = { customConfigRemoteDataSource.fetch() })

        // A failed result passes through unchanged, and an exception thrown by toRewardConfig also
        // becomes a failure.
        remote.mapCatching { config ->

            val user = settingsStore.getUserFlow().value

            // Falls back to age 0 when there is no current user or profile.
            config.toRewardConfig(
                user?.profile?.age ?: 0
            )
        }
    }
}
