/*
 * Suspending contract for storing, reading, clearing and observing a set of cookie strings.
 */
package app.di.profile

import kotlinx.coroutines.flow.Flow

interface CookieStorage {
    suspend fun saveCookies(data: Set<String>)
    suspend fun clearCookies()
    suspend fun getCookies(): Set<String>?
    fun getCookiesAsFlow(): Flow<Set<String>?>
}
