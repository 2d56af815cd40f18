/*
 * Answers a request string by fetching a profile through the repository component's preferences
 * object.
 */
package app.wiring

import app.di7.AppComponent
import app.hot.di.RequestSource

class SearchProvider(
    private val userManager: AppComponent
) : RequestSource {
    override suspend fun loadRequest(s: String) = userManager.preferences.fetchProfile(s)
}
