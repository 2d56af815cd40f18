/*
 * Retrofit API that posts a user feedback report body.
 */
package feedback.remote

import app.report.ReportBody
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    @POST("/Data.svc/userfeedbackreport")
    suspend fun sendReport(@Body body: ReportBody)
}
