/*
 * Loads Google Play install referrer data once and publishes it through state, which holds null
 * until init runs. init first restores a cached copy stored as JSON under the "googlePlay"
 * preference key. Only when that copy has no referrer does it call requestGooglePlayData, which
 * queries the install referrer service. A non-null result is written back to preferences before it
 * is published. requestGooglePlayData suspends until the continuation handed to
 * ReferrerStateListener is resumed, or resumes with null itself when the connection cannot be
 * started.
 */
package com.fenlavik.tracker.install

import android.app.Application
import android.content.SharedPreferences
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.fenlavik.tracker.analytic.AnalyticRepoImpl
import com.fenlavik.tracker.analytic.EventId
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import referrer.ReferrerStateListener
import tracker2.TrackerListener
import tracker2.TrackerLog

class GooglePlayInfo(
    private val app: Application,
    private val pref: SharedPreferences,
    moshi: Moshi,
    analyticRepo: AnalyticRepoImpl
) {
    private val analytics: TrackerListener = analyticRepo
    private val dataAdapter = GooglePlayDataJsonAdapter(moshi)

    private val mutableState = MutableStateFlow<GooglePlayData?>(null)
    val state: StateFlow<GooglePlayData?> = mutableState.asStateFlow()

    var referrerSaved = false

    suspend fun init() {
        // Both runCatching layers turn failures into null, whether reading the preference fails or
        // the stored JSON is malformed, so init falls through to a fresh request.
        val initState = runCatching {
            pref.getString("googlePlay", null)?.let {
                runCatching { dataAdapter.fromJson(it) }.getOrNull()
            }
        }.getOrNull()
        mutableState.value = initState
        // A restored value with a non-null referrer ends init here, so the service is queried only
        // when no usable cached result exists.
        if (state.value?.referrer != null) {
            return
        }
        val data = requestGooglePlayData()
        if (data != null) {
            pref.edit().putString("googlePlay", dataAdapter.toJson(data)).apply()
            // Stays false when init returned early with restored data; it becomes true only after
            // fresh data has been written.
            referrerSaved = true
        }
        // A null result also replaces any restored value that lacked a referrer.
        mutableState.value = data
    }

    suspend fun requestGooglePlayData(): GooglePlayData? {
        val referrerDetails = suspendCoroutine<ReferrerDetails?> { cont ->
            analytics.onEvent(EventId.GOOGLE_PLAY_REQUESTED, null)

            val referrerClient = InstallReferrerClient.newBuilder(app).build()
            // The listener gets this instance, the continuation and the client.
            val listener = ReferrerStateListener(this, cont, referrerClient)
            try {
                referrerClient.startConnection(listener)
                analytics.onEvent(EventId.GOOGLE_PLAY_STARTED_CONNECTION, null)
            } catch (e: Exception) {
                TrackerLog.logError("Error starting connection, e=${e.message}")
                // Resuming here is required: the listener was never registered, so without it the
                // caller would stay suspended forever.
                cont.resume(null)
            }
        }

        referrerDetails ?: return null

        // Timestamps come in seconds and are stored in milliseconds
        val referrerUrl: String = referrerDetails.installReferrer
        // For example, 12 seconds becomes 12000 milliseconds.
        val referrerClickTime: Long = referrerDetails.referrerClickTimestampSeconds * 1000
        val appInstallTime: Long = referrerDetails.installBeginTimestampSeconds * 1000

        return GooglePlayData(
            referrerUrl,
            referrerClickTime,
            appInstallTime
        )
    }
}
