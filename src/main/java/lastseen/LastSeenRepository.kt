/*
 * Stores a last-seen Date per id and streams it back, possibly null.
 */
package lastseen

import java.util.Date

import kotlinx.coroutines.flow.Flow

interface LastSeenRepository {

    fun saveLastSeen(id: String, date: Date)

    fun observeLastSeen(id: String): Flow<Date?>
}
