/*
 * Keeps the cookie set in memory in front of a CookieStorage. The cache is filled on writes, on
 * the first read, and on each emission of the storage flow. The blocking methods use runBlocking
 * so that callers outside coroutines can use them.
 */
package com.vellazo.dating.chat.to.meet.data.cookie.repository

import app.di.profile.CookieStorage
import cookie.CookieStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

class CookieRepositoryImpl(
    private val cookieLocalDataSource: CookieStorage
) : CookieStore {

    private var cookies: Set<String>? = null

    override fun setCookies(value: Set<String>) {
        runBlocking {
            this@CookieRepositoryImpl.cookies = value
            cookieLocalDataSource.saveCookies(value)
        }
    }

    /**
     * If nothing is cached yet, this blocks the calling thread while the cookies load from
     * storage.
     */
    override fun peekCookies(): Set<String>? = cookies ?: runBlocking { getCookies() }

    /**
     * If storage returns null, the cache stays null, so the next read goes back to storage.
     */
    override suspend fun getCookies(): Set<String>? = cookies ?: run {
        cookieLocalDataSource.getCookies().also {
            cookies = it
        }
    }

    override val cookiesAsFlow: Flow<Set<String>?>
        get() = cookieLocalDataSource.getCookiesAsFlow()
            .onEach {
                // The cache is only updated while someone is collecting this flow.
                cookies = it
            }

    override suspend fun clearCookies() {
        cookies = null
        cookieLocalDataSource.clearCookies()
    }
}
