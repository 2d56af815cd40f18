package app.chest.di

/**
 * fetchServerTime suspends, so reading the Long needs a coroutine.
 */
interface TimeLeftSource {
    suspend fun fetchServerTime(): Long
}
