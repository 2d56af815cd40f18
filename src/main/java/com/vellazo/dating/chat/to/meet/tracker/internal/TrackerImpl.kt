/*
 * Adapts an install-attribution tracker to the TenjinTracker interface. initialize starts a
 * background collector that copies each non-null tracker state (install guid, source id, campaign
 * id) into the volatile fields below, and then starts FenlavikTracker. getApiKey formats those
 * fields, and isInitialized reports whether a non-empty guid has arrived. getSdk and getCampaignId
 * ask FenlavikTracker directly and return null until it reports itself initialized.
 */
package com.vellazo.dating.chat.to.meet.tracker.internal

import app.analytics4.TenjinTracker
import android.app.Application
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.BackendType
import com.tenjin.android.TenjinSDK
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tracker.SdkConfig

class TrackerImpl : TenjinTracker {

    @Volatile
    private var installGuid: String? = null
    @Volatile
    private var sourceId: Int = 0
    @Volatile
    private var campaignId: Int = 0

    override fun getVersionCode(): Int = sourceId

    override fun getInstallReferrer(): String? = installGuid

    /**
     * Returns null until FenlavikTracker is initialized, so getInstallManager() is not reached
     * before then.
     */
    override fun getSdk(): TenjinSDK? {
        return if (FenlavikTracker.initialized) FenlavikTracker.getInstallManager().tenjinSdk else null
    }

    override fun getApiKey(): String {
        // Takes the same lock as the collector in initialize, so the three values always come from
        // one update. For example, guid "abc", source 3 and campaign 7 give
        // "install_guid=abc&source_id=3&campaign_d=7", and a null guid is written as "null".
        synchronized(this) {
            return String.format(
                Locale.US,
                "install_guid=%s&source_id=%d&campaign_d=%d",
                installGuid,
                sourceId,
                campaignId,
            )
        }
    }

    override fun initialize(application: Application) {
        // The scope is not stored, so nothing here cancels it. Collecting a StateFlow never
        // completes, so this coroutine runs for the life of the process.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            FenlavikTracker.trackerStateFlow.asStateFlow().collectLatest { data ->
                if (data == null) return@collectLatest
                // Inside the lambda, a bare "this" would be the coroutine scope, so the lock names
                // the TrackerImpl explicitly to match getApiKey.
                synchronized(this@TrackerImpl) {
                    installGuid = data.installGuid
                    sourceId = data.sourceId
                    campaignId = data.campaignId
                }
            }
        }

        // The collector is launched before this call, so it is already subscribed when the tracker
        // begins publishing states.
        FenlavikTracker.initialize(
            application,
            SdkConfig(
                "YOUR_FENLAVIK_APP_ID",
                "appstrk.net",
                "YOUR_FENLAVIK_SECRET_KEY",
                BackendType.MODE_PROD,
                "YOUR_TENJIN_API_KEY",
                null
            )
        )
    }

    override fun getCampaignId(): String? =
        if (FenlavikTracker.initialized) FenlavikTracker.getInstallManager().googlePlayInfo.state.value?.referrer else null

    /**
     * An empty guid counts as not initialized, the same as null.
     */
    override fun isInitialized(): Boolean = !installGuid.isNullOrEmpty()
}
