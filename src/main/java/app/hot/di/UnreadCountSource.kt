package app.hot.di

import kotlinx.coroutines.flow.Flow

/**
 * refresh returns nothing, so any result can only reach callers through unreadCount.
 */
interface UnreadCountSource {
    val unreadCount: Flow<Int>

    fun refresh()
}
