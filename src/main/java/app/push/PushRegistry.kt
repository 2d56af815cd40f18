package app.push

/**
 * Contract with two suspend calls that register or unregister a push token.
 */
interface PushRegistry {
    suspend fun register(token: String)
    suspend fun unregister(token: String)
}
