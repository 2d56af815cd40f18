/*
 * Stores a set of string keys that can be observed, added to and removed from.
 */
package profile.online

import kotlinx.coroutines.flow.Flow

interface OnlineProfileRepository {
    fun observeKeys(): Flow<Set<String>>
    suspend fun remove(key: String)
    suspend fun save(key: String)
}
