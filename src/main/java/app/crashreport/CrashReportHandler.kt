/*
 * Acts as an uncaught-exception handler that records crashes whose stack traces reach a reportable
 * frame, then forwards to the handler it wraps. The companion's sendReports reads saved report
 * files, orders them and uploads at most five.
 */
package app.crashreport

import androidx.annotation.RestrictTo
import com.facebook.internal.c0_2
import com.facebook.internal.instrument.InstrumentData
import instrumentation.CrashLogger
import instrumentation.CrashReportUtils
import instrumentation.ReportFileFilter
import org.json.JSONArray

@RestrictTo
class CrashReportHandler(val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (throwable != null) {
            var t: Throwable? = throwable
            var cause: Throwable? = null
            // Walks the cause chain and records the crash once, at the first reportable frame
            loop@ while (t != null && t !== cause) {
                for (element in t.stackTrace) {
                    if (CrashReportUtils.isReportableFrame(element)) {
                        CrashLogger.record(throwable)
                        InstrumentData.a_2.b(throwable, InstrumentData.Type.CrashReport)
                            .b()
                        break@loop
                    }
                }
                cause = t
                t = t.cause
            }
        }
        // This runs whether or not anything was recorded, so the previous handler still sees every
        // crash.
        previousHandler?.uncaughtException(thread, throwable)
    }

    companion object reporter {
        private var instance: CrashReportHandler? = null

        @JvmStatic
        fun sendReports() {
            // When c0_2.y() is true, nothing is read or sent.
            if (c0_2.y()) {
                return
            }

            val reportCandidates =
                CrashReportUtils.reportDirectory()?.listFiles(ReportFileFilter()) ?: emptyArray()

            val validReports = ArrayList<InstrumentData>(reportCandidates.size)

            for (file in reportCandidates) {
                validReports.add(InstrumentData.a_2.c(file))
            }

            val limit = 5
            val sortedFilteredReports =
                validReports.filterTo(ArrayList()) { it.a() }.sortedWith(
                    InstrumentDataComparator()
                )

            val reportJSONArray = JSONArray()
            for (i in 0 until minOf(sortedFilteredReports.size, limit)) {
                reportJSONArray.put(sortedFilteredReports[i])
            }

            CrashReportUtils.sendReports(
                "crash_reports",
                reportJSONArray,
                ReportUploadCallback(sortedFilteredReports)
            )
        }
    }
}
