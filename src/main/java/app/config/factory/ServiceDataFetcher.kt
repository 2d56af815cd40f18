/*
 * Implements DataFetcher by handing each fetch straight to the ParamsApi front-params call.
 */
package app.config.factory

import api.params.ParamsApi
import app.remoteconfig.CustomConfigResponse

class ServiceDataFetcher(
    val service: ParamsApi
) : DataFetcher {

    override suspend fun fetch(): CustomConfigResponse {
        return service.fetchFrontParams()

    }

}
