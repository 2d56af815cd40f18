package app.core

interface TimeManager {
    suspend fun fetchServerTime(): Long
    suspend fun syncTime()
    /**
     * currentTime is synchronous, unlike the fetch and sync calls.
     */
    fun currentTime(): Long
}
