/*
 * Retrofit suspend endpoints that post a Firebase token or a push click id as query parameters.
 */
package app.network.push

import retrofit2.http.POST
import retrofit2.http.Query

interface PushApi {
    @POST("Data.svc/saveFirebaseToken")
    suspend fun saveFirebaseToken(@Query("token") token: String)

    @POST("api.svc/savePushClick")
    suspend fun savePushClick(@Query("webPushTokenId") webPushTokenId: String)
}
