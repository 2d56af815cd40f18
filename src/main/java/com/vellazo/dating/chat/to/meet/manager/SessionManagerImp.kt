/*
 * Tracks whether any cookie string contains ASP.NET_SessionId and exposes that as a read-only
 * StateFlow from premiumFlow. The starting value comes from peekCookies. A collector launched in
 * AppScopes.defaultScope then recomputes the value on every cookie emission. clear pushes false,
 * wipes the cookies and resets the settings cache and the stored counters.
 */
package com.vellazo.dating.chat.to.meet.manager

import app.core.SubscriptionStore
import app.settings.SettingsStore
import app.util.AppScopes
import cookie.CookieStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SessionManagerImp(
    private val settingStore: SettingsStore,
    private val cookieRepository: CookieStore
): SubscriptionStore {

    // Authorized while a session cookie is present
    private val authorizedState: MutableStateFlow<Boolean> =
                        MutableStateFlow(
                            (cookieRepository.peekCookies() ?: setOf())
                                .any { it.contains("ASP.NET_SessionId") })


    init {
        cookieRepository.cookiesAsFlow.onEach {
            // A null cookie set is treated as empty, so it reads as not authorized.
            val isAuthorized =  (it ?: setOf()).any { cookie ->
                cookie.contains("ASP.NET_SessionId")
            }
            authorizedState.emit(isAuthorized)
        }.launchIn(AppScopes.defaultScope)
    }

    override suspend fun refreshPremium(): Boolean {
        // Reads through getCookies and returns the check without updating authorizedState.
        val cookies = cookieRepository.getCookies() ?: setOf()
        return cookies.any { it.contains("ASP.NET_SessionId") }
    }

    override suspend fun clear() {
        // Emitted before the cookies are cleared so that observers see false at once. A later
        // false from the cookie flow is dropped, because StateFlow ignores equal values.
        authorizedState.emit(false)
        cookieRepository.clearCookies()
        settingStore.clearCache()
        settingStore.setVisitCount(0)
        settingStore.setMutualCount(0)
        settingStore.setLikedCount(0)
    }

    override fun premiumFlow(): StateFlow<Boolean> {
        return authorizedState.asStateFlow()
    }
}
