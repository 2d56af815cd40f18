/*
 * Implements CookieStorage by forwarding each of its four calls unchanged to an injected
 * cookies.CookieStorage, so null results and flow emissions come straight from that store.
 */
package app.di.profile

import kotlinx.coroutines.flow.Flow

class CookieStorageImpl(private val cookiePreferences: cookies.CookieStorage) : CookieStorage {
    override suspend fun clearCookies() {
        cookiePreferences.clear()
    }

    override suspend fun saveCookies(data: Set<String>) {
        cookiePreferences.saveCookies(data)
    }

    override suspend fun getCookies(): Set<String>? {
        return cookiePreferences.getCookies()
    }

    override fun getCookiesAsFlow(): Flow<Set<String>?> {
        return cookiePreferences.getCookiesAsFlow()
    }
}
