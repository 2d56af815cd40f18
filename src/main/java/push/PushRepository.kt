/*
 * Suspending operations that subscribe or unsubscribe a push token.
 */
package push

interface PushRepository {
    suspend fun subscribe(token: String)

    suspend fun unsubscribe(token: String)
}
