/*
 * Contract for a counts stream plus suspending permission check and refresh.
 */
package app.di6

import kotlinx.coroutines.flow.Flow

interface AsyncDataSource {
    fun getCounts(): Flow<Int>

    suspend fun hasPermission(permission: String): Boolean

    suspend fun refresh()
}
