/*
 * Fulfils ItemFetcher by fetching a user's profile by id straight from the search remote source,
 * with no mapping.
 */
package app.wiring

import app.di6.ItemFetcher
import chest.model.UserProfile
import app.api.SearchRemoteSource

class UserLookupAdapter(@JvmField val source: SearchRemoteSource) : ItemFetcher {
  override suspend fun fetchItem(userId: String): UserProfile {
    return source.fetchProfile(userId)
  }
}
