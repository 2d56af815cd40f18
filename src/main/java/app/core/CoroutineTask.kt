/*
 * Runs a suspending task, taking an optional Int callback and a suspending error handler.
 */
package app.core

interface CoroutineTask {
    suspend fun execute(
        task: suspend () -> Unit,
        action: ((Int) -> Unit)?,
        isError: suspend () -> Unit,
    )
}
