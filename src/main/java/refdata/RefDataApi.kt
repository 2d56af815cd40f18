/*
 * Declares Retrofit suspend GET calls for three reference lists: sexuality, relationship status
 * and body type. Each call is parsed into its own response type.
 */
package refdata

import app.profile.response.ReferenceBodyTypeResponse
import app.profile.response.ReferenceRelationshipStatusResponse
import app.profile.response.ReferenceSexualityResponse
import retrofit2.http.GET

interface RefDataApi {

    @GET("/Data.svc/refData/sexuality")
    suspend fun getSexuality(): ReferenceSexualityResponse

    @GET("/Data.svc/refData/relstat")
    suspend fun getRelStatus(): ReferenceRelationshipStatusResponse

    @GET("/Data.svc/refData/body")
    suspend fun getBody(): ReferenceBodyTypeResponse
}
