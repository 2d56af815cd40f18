/*
 * Bridges the Install Referrer client's callbacks to a suspended caller: the first callback to
 * arrive resumes it with the details or null, and later ones are ignored.
 */
package referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.fenlavik.tracker.install.GooglePlayInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import tracker2.TrackerLog

/**
 * Resumes GooglePlayInfo's request exactly once: with the referrer details when the Play service
 * answers OK, else (another code, a failed read or a disconnect) with null; then ends the connection.
 */
class ReferrerStateListener(
    private val googlePlayInfo: GooglePlayInfo,
    private val continuation: Continuation<ReferrerDetails?>,
    private val referrerClient: InstallReferrerClient,
) : InstallReferrerStateListener {
    /**
     * Guards the single resume, since resuming a Continuation twice throws.
     */
    private var resumed = false

    private fun finish(details: ReferrerDetails?) {
        synchronized(this) {
            if (resumed) return
            resumed = true
        }
        // Failures while closing are swallowed so the caller is still resumed.
        runCatching { referrerClient.endConnection() }
        continuation.resume(details)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            finish(
                try {
                    referrerClient.installReferrer
                } catch (e: Exception) {
                    // A failed read is logged and resumes with null.
                    TrackerLog.logError("Error reading install referrer, e=${e.message}")
                    null
                }
            )
        } else {
            // Every non-OK code ends with null.
            TrackerLog.logError("Install referrer setup finished with code $responseCode")
            finish(null)
        }
    }

    /**
     * A disconnect after finish() already ran does nothing.
     */
    override fun onInstallReferrerServiceDisconnected() {
        finish(null)
    }
}
