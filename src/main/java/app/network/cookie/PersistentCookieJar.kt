/*
 * Stores cookies as strings in a CookieStore and parses them against each url for OkHttp, dropping
 * any string that does not parse. A response replaces the stored cookies only when none are stored
 * or the FlagStore flag is set, and each save clears that flag again.
 */
package app.network.cookie

import cookie.CookieStore
import cookie.FlagStore
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cookieRepository: CookieStore,
    private val cookieJarSession: FlagStore
) : CookieJar {

    fun loadSavedCookies(url: HttpUrl): List<Cookie> {
        val savedCookies = cookieRepository.peekCookies() ?: setOf()
        return savedCookies.mapNotNull { Cookie.parse(url, it) }
    }

    /**
     * CLIENT_INFO is kept in storage but never sent with a request.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return loadSavedCookies(url)
            .filter { !it.name.equals("CLIENT_INFO", true) }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isEmpty()) return

        val savedCookies = loadSavedCookies(url)
        if (savedCookies.isNotEmpty() && !cookieJarSession.getFlag()) return

        // New cookies win, and a saved cookie survives only when no new cookie has its name.
        val bucket = mutableSetOf<Cookie>().apply {
            addAll(cookies)
            for (savedCookie in savedCookies) {
                if (cookies.all { it.name != savedCookie.name }) {
                    add(savedCookie)
                }
            }
        }.map { it.toString() }.toSet()

        cookieRepository.setCookies(bucket)
        cookieJarSession.setFlag(false)
    }
}
