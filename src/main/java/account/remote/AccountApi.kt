/*
 * Retrofit declarations for account calls: fetching a login token from login, password and brand
 * query parameters, logging in or registering with a posted body, recovering a password by email
 * and brand, deleting the account, and fetching an arbitrary URL as raw text. Every method
 * suspends, so callers must run them inside a coroutine.
 */
package account.remote

import auth.LoginByTokenBody
import auth.LoginByTokenResponse
import auth.LoginResponse
import auth.PasswordRecoveryResponse
import auth.RegisterByTokenBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AccountApi {

    @GET("Api.svc/getLoginToken")
    suspend fun getLoginToken(
        @Query("login") login: String,
        @Query("pass") password: String,
        @Query("brand") brand: String,
    ): LoginResponse

    @POST("Api.svc/LoginByToken")
    suspend fun loginByToken(
        @Body body: LoginByTokenBody
    ): LoginByTokenResponse


    @POST("Api.svc/RegisterByToken")
    suspend fun registerByToken(
        @Body body: RegisterByTokenBody
    ) : LoginByTokenResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @GET("/Data.svc/deleteAccount")
    suspend fun deleteAccount()

    @GET
    suspend fun fetchUrl(@Url url: String): Response<String>
    @GET("Api.svc/PasswordRecovery")
    suspend fun passwordRecovery(
        @Query("email") email: String,
        @Query("brand") brand: String,
    ): PasswordRecoveryResponse
}
