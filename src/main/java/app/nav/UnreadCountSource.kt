/*
 * Supplies the unread count as a Flow of integer values.
 */
package app.nav

import kotlinx.coroutines.flow.Flow

interface UnreadCountSource {
    val unreadCount: Flow<Int>
}
