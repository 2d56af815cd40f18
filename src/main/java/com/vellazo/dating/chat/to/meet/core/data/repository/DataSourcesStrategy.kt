package com.vellazo.dating.chat.to.meet.core.data.repository

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Defines the strategy for retrieving data based on cache availability and network status.
 */
@StabilityInferred(0)
object DataSourcesStrategy {
    suspend fun <T> getResult(
        readFromDb: suspend () -> T?,
        saveToDb: suspend (T) -> Unit,
        isCacheValid: suspend (T) -> Boolean,
        isConnectAvailable: suspend () -> Boolean,
        saveToCache: suspend (T) -> Unit,
        getFromApi: suspend () -> T
    ): Result<T> {
        return try {
            // Attempt to load from cache if available and valid
            val dbValue: T? = try {
                // A failing read counts as no cached value, so the network path is tried.
                readFromDb()
            } catch (ignored: Throwable) {
                null
            }

            val cacheValid = dbValue?.let { isCacheValid(it) } ?: false
            val connectAvailable = isConnectAvailable()

            // A valid cached value is returned directly only when online; offline, the API is
            // still tried first.
            if (connectAvailable && cacheValid && dbValue != null) {
                return Result.success(dbValue)
            }

            try {
                // Try network fetch
                val networkValue = getFromApi()

                // Save to db and cache
                saveToDb(networkValue)
                // If saveToDb throws, this is skipped and the fresh value is dropped in favour of
                // the fallback.
                saveToCache(networkValue)

                Result.success(networkValue)
            } catch (e: Throwable) {
                // Fall back to the stored value when it is present and valid
                if (dbValue == null || !cacheValid) throw e
                Result.success(dbValue)
            }
        } catch (e: Throwable) {
            // Errors from isCacheValid, isConnectAvailable or a rethrown API error end up here as
            // a failure.
            Result.failure(e)
        }
    }
}
