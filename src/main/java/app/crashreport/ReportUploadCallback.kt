/*
 * Handles the upload response. When c is null and the JSON body's success flag is true, it calls
 * CrashReportUtils.deleteReport with each report's a. A missing or non-boolean success key throws
 * JSONException, which is ignored.
 */
package app.crashreport

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentData
import instrumentation.CrashReportUtils
import k1.q_2
import org.json.JSONException

class ReportUploadCallback(val validReports: List<InstrumentData>) :
    GraphRequest.b_2 {
    override fun a(response: q_2) {
        try {
            if (response.c != null) {
                return
            }
            val jsonObject = response.d
            if (jsonObject?.getBoolean("success") == true) {
                for (report in validReports) {
                    CrashReportUtils.deleteReport(report.a)
                }
            }
        } catch (e: JSONException) {
            // no op
        }
    }
}
