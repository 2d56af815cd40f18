/*
 * Forwards subscribe to PushRegistry.register and unsubscribe to PushRegistry.unregister with the
 * same token, adding no logic of its own.
 */
package push

import app.push.PushRegistry

class PushRepositoryImpl(
    val pushRemoteDataSource: PushRegistry,
) : PushRepository {
    override suspend fun subscribe(token: String) {
        pushRemoteDataSource.register(token)
    }

    override suspend fun unsubscribe(token: String) {
        pushRemoteDataSource.unregister(token)
    }
}
