package app.di.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every call passes straight to cookiePreferences, with no set stored read as an empty one. This
 * class adds no caching or validation of its own.
 */
class CookieStorageImpl(private val cookiePreferences: cookies.CookieStorage) : CookieStorage {
    override suspend fun clearCookies() {
        cookiePreferences.clear()
    }

    override suspend fun saveCookies(data: Set<String>) {
        cookiePreferences.saveCookies(data)
    }

    override suspend fun getCookies(): Set<String> {
        return cookiePreferences.getCookies() ?: emptySet()
    }

    override fun getCookiesAsFlow(): Flow<Set<String>> {
        return cookiePreferences.getCookiesAsFlow().map { it ?: emptySet() }
    }
}
