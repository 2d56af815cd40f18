/*
 * Suspending store for a set of cookie strings, readable once or as a Flow.
 */
package cookies

import kotlinx.coroutines.flow.Flow

interface CookieStorage {
    suspend fun getCookies(): Set<String>?
    suspend fun saveCookies(cookies: Set<String>)
    suspend fun clear()
    fun getCookiesAsFlow(): Flow<Set<String>?>
}
