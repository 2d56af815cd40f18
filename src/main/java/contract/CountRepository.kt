package contract

import kotlinx.coroutines.flow.Flow

interface CountRepository {
    fun observeCount(): Flow<Int>
    fun reset()
    /**
     * Suspends, so call it from a coroutine; true when the photos of the user with this id were
     * unlocked (paid for), false when the balance does not cover it.
     */
    suspend fun verify(id: String): Boolean
}
