/*
 * Receives each formatted log line, and its single method lets a lambda implement it.
 */
package tracker2

fun interface LogListener {
    fun onLog(log: String)
}
