/*
 * Loads remote config and copies the ad interval and GDPR flag into plain fields for
 * ReadableSource callers. fetch runs fetchConfig first and then reads the active values, or the
 * XML defaults, so the fields hold 0 and false until fetch completes.
 */
package com.vellazo.dating.chat.to.meet.config.domain

import app.state.ReadableSource
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.vellazo.dating.chat.to.meet.R
import kotlinx.coroutines.tasks.await
import java.util.concurrent.TimeUnit

class FirebaseConfigManagerImpl: ReadableSource {
    private val remoteConfig = Firebase.remoteConfig
    override var isInitialized = false
    override var adIntervalMillis: Long = 0
    var gdprFlow: Boolean = false

    /** True once a fetch from the server succeeded. */
    override fun hasData() = remoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS

    /** When the values were last fetched, -1 before any fetch. */
    override fun getTimestamp() = remoteConfig.info.fetchTimeMillis

    override suspend fun fetch() {
        if (isInitialized) return

        // fetchAndActivate yields false when no new values were activated, leaving isInitialized
        // false so a later fetch repeats everything; a failed task throws from await before the
        // fields are set.
        isInitialized = fetchConfig()
        // The commission value is read but not stored
        remoteConfig.getDouble("google_play_commission")
        // The server value is in seconds, e.g. 30 becomes 30000 ms.
        adIntervalMillis = TimeUnit.SECONDS.toMillis(remoteConfig.getLong("ad_interval_seconds"))
        gdprFlow = remoteConfig.getBoolean("gdpr_flow")
    }

    private suspend fun fetchConfig(): Boolean {
        return with(remoteConfig) {
            setConfigSettingsAsync(remoteConfigSettings {
                // Zero lets every fetch reach the server instead of reusing cached values.
                minimumFetchIntervalInSeconds = 0
            }).await()
            setDefaultsAsync(R.xml.remote_config_defaults).await()
            fetchAndActivate().await()
        }
    }
}
