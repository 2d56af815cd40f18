/*
 * Suspending callback that consumes a string and reports its outcome as a Result.
 */
package actions

interface SuspendStringHandler {
    suspend fun handle(value: String): Result<Unit>
}
