/*
 * A readable source: data check, suspending fetch, timestamp, initialized flag, and ad interval in
 * milliseconds.
 */
package app.state

interface ReadableSource {
    fun hasData(): Boolean
    suspend fun fetch()
    fun getTimestamp(): Long
    val isInitialized: Boolean
    val adIntervalMillis: Long
}
