/*
 * Emits an unread count as a Flow, with a separate refresh trigger.
 */
package app.hot.di

import kotlinx.coroutines.flow.Flow

interface UnreadCountSource {
    fun getUnreadCount(): Flow<Int>

    fun refresh()
}
