/*
 * A single suspending action; callers await it until it completes.
 */
package app.profile

interface AwaitableAction {
    suspend fun awaitAction()
}
