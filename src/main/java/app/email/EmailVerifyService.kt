/*
 * Retrofit endpoint that posts the email as a URL query parameter and suspends until a
 * VerifyEmailResponse is parsed.
 */
package app.email

import retrofit2.http.POST
import retrofit2.http.Query
import verifyemail.VerifyEmailResponse

interface EmailVerifyService {
    @POST("/Data.svc/verifyEmail")
    suspend fun verifyEmail(@Query("email") email: String): VerifyEmailResponse
}
