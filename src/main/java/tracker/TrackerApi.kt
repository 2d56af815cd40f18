/*
 * Declares Retrofit suspend endpoints that post JSON bodies for alive, install, whoami and
 * purchase. Every call sends token, app_guid and v as query parameters; install sends device_id
 * where the others send install_guid. A suspend call returns the parsed response or throws, so
 * callers must handle failures.
 */
package tracker

import com.fenlavik.tracker.alive.AliveRequest
import com.fenlavik.tracker.alive.AliveResponse
import com.fenlavik.tracker.install.InstallRequest
import com.fenlavik.tracker.install.InstallResponse
import com.fenlavik.tracker.install.WhoAmIRequest
import com.fenlavik.tracker.install.WhoAmIResponse
import com.fenlavik.tracker.purchase.PurchaseRequest
import com.fenlavik.tracker.purchase.PurchaseResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TrackerApi {
    @Headers("Content-Type: application/json")
    @POST
    suspend fun sendAlive(
        @Url url: String,
        @Query("token") token: String,
        @Query("app_guid") appGuid: String,
        @Query("install_guid") installGuid: String,
        @Query("v") v: Int,
        @Body aliveRequest: AliveRequest
    ): AliveResponse

    /**
     * The leading slash resolves the path from the base URL's host root and drops any path part of
     * the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/install")
    suspend fun sendInstall(
        @Query("token") token: String,
        @Query("app_guid") appGuid: String,
        @Query("device_id") deviceId: String,
        @Query("v") v: Int,
        @Body installRequest: InstallRequest
    ): InstallResponse

    @Headers("Content-Type: application/json")
    @POST("/whoami")
    suspend fun sendWhoAmI(
        @Query("token") token: String,
        @Query("app_guid") appGuid: String,
        @Query("install_guid") installGuid: String,
        @Query("v") v: Int,
        @Body whoAmIRequest: WhoAmIRequest
    ): WhoAmIResponse

    @Headers("Content-Type: application/json")
    @POST("/purchase")
    suspend fun sendPurchase(
        @Query("token") token: String,
        @Query("app_guid") appGuid: String,
        @Query("install_guid") installGuid: String,
        @Query("v") v: Int,
        @Body purchaseRequest: PurchaseRequest
    ): PurchaseResponse
}
