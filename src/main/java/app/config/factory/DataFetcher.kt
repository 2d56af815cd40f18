/*
 * Abstracts suspending retrieval of a single CustomConfigResponse from some source.
 */
package app.config.factory

import app.remoteconfig.CustomConfigResponse

interface DataFetcher {
    suspend fun fetch(): CustomConfigResponse
}
