/*
 * Declares a single suspending action that returns an untyped, non-null result.
 */
package profile.remote

interface SuspendTask {
    suspend fun run(): Any
}
