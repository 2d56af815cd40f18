/*
 * Suspending lookup that returns the UserProfile for a given id.
 */
package app.di6

import chest.model.UserProfile

public interface ItemFetcher {
    public suspend fun fetchItem(id: String): UserProfile
}
