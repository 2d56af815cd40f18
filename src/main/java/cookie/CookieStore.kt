package cookie

import kotlinx.coroutines.flow.Flow

interface CookieStore {
    val cookiesAsFlow: Flow<Set<String>>

    fun setCookies(cookies: Set<String>)
    /**
     * Returns at once and may give null, unlike the suspending getCookies.
     */
    fun peekCookies(): Set<String>?
    suspend fun getCookies(): Set<String>

    suspend fun clearCookies()
}
