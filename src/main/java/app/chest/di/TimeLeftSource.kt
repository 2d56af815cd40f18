package app.chest.di

/**
 * getLeft suspends, so reading the Long needs a coroutine.
 */
interface TimeLeftSource {
    suspend fun getLeft(): Long
}
