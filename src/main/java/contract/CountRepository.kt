package contract

import kotlinx.coroutines.flow.Flow

interface CountRepository {
    val currentCount: Flow<Int>
    fun clear()
    /**
     * Suspends, so call it from a coroutine; the result reports confirmation.
     */
    suspend fun confirmCode(code: String): Boolean
}
