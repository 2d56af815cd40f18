/*
 * Loads one UserProfile for a given request key, suspending until ready.
 */
package app.hot.di

import chest.model.UserProfile

interface RequestSource {
    suspend fun loadRequest(requestKey: String): UserProfile
}
