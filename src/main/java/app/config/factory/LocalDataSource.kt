/*
 * Suspending save and read of a CustomConfigResponse; the read may return null.
 */
package app.config.factory

import app.remoteconfig.CustomConfigResponse

interface LocalDataSource {
    suspend fun save(firebaseCustomConfigResponse: CustomConfigResponse)
    suspend fun getData(): CustomConfigResponse?
}
