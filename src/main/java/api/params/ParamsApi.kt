/*
 * Retrofit service with one suspending GET that returns the front parameters as a
 * CustomConfigResponse.
 */
package api.params

import app.remoteconfig.CustomConfigResponse
import retrofit2.http.GET

interface ParamsApi {
    @GET("Data.svc/params?req=frontParams")
    suspend fun fetchFrontParams(): CustomConfigResponse
}
