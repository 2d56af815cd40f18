/*
 * Suspending call that submits a report with a reason, an Int target and an optional comment.
 */
package remote

interface RemoteReporter {
    suspend fun submitReport(
        reason: String,
        target: Int,
        comment: String?
    )
}
