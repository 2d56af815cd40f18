/*
 * Each method passes the token unchanged to a single PushApi call and adds no checks of its own.
 */
package app.push

import app.network.push.PushApi

class PushRegistryImpl(
    private val pushApi: PushApi
) : PushRegistry {

    override suspend fun register(token: String) {
        pushApi.savePushClick(token)
    }

    override suspend fun unregister(token: String) {
        pushApi.saveFirebaseToken(token)
    }
}
