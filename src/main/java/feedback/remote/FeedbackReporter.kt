/*
 * Sends a user report over FeedbackApi. It packs the public id, the report type as the reason id
 * and the optional message into one ReportBody.
 */
package feedback.remote

import app.report.ReportBody
import remote.RemoteReporter

class FeedbackReporter(private val service: FeedbackApi) : RemoteReporter {

    override suspend fun submitReport(
        publicId: String,
        reportType: Int,
        message: String?
    ) {
        // reportType becomes reasonId, and a null message is passed on unchanged as customMessage.
        val body = ReportBody(
            publicId = publicId,
            reasonId = reportType,
            customMessage = message
        )
        service.sendReport(body)
    }
}
