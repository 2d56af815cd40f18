package cookie

import kotlinx.coroutines.flow.Flow

interface CookieStore {
    val cookiesAsFlow: Flow<Set<String>?>

    fun setCookies(cookies: Set<String>)
    /**
     * Not suspending, unlike getCookies: blocks only until the first load fills the cache.
     */
    fun peekCookies(): Set<String>?
    suspend fun getCookies(): Set<String>?

    suspend fun clearCookies()
}
