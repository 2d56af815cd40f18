/*
 * Suspending contract that fetches a UserProfile by its public id.
 */
package di

import chest.model.UserProfile

interface ProfileLookup {
    suspend fun getProfile(publicId: String): UserProfile
}
