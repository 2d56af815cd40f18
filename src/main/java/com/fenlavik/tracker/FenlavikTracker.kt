/*
 * Sets up the tracker SDK once: initialize builds the install, alive and purchase managers over
 * one preferences store, Moshi instance, NetManager and analyticRepo. A background coroutine then
 * copies the install state into trackerStateFlow each time analyticRepo reports that tracker data
 * is available. The lateinit managers must not be read before initialize runs.
 */
package com.fenlavik.tracker

import android.app.Application
import android.content.Context
import com.fenlavik.tracker.alive.AliveManager
import com.fenlavik.tracker.analytic.AnalyticRepoImpl
import com.fenlavik.tracker.analytic.EventId
import com.fenlavik.tracker.install.InstallManager
import com.fenlavik.tracker.purchase.PurchaseManager
import com.squareup.moshi.Moshi
import purchase.PurchaseInfo
import app.url.parseQuery
import tracker.SdkConfig
import tracker.TrackerData
import tracker2.TrackerLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object FenlavikTracker {
    val analyticRepo = AnalyticRepoImpl()
    var initialized = false
    private var sdkConfig: SdkConfig? = null
    private lateinit var installManager: InstallManager
    internal lateinit var aliveManager: AliveManager
    internal lateinit var purchaseManager: PurchaseManager

    fun getInstallManager() = installManager

    /** The live config given to initialize, or null before it. */
    fun getSdkConfig(): SdkConfig? = sdkConfig

    /**
     * Always starts as null, because the object's initializer runs before initialize can set
     * installManager. Values arrive only through the coroutine started in initialize.
     */
    val trackerStateFlow: MutableStateFlow<TrackerData?> = MutableStateFlow(if (::installManager.isInitialized) {
        getInstallManager().installState.copy()
    } else { null })

    fun initialize(application: Application, config: SdkConfig) {
        if (initialized) return
        initialized = true
        TrackerLog.logInfo("Init started")

        sdkConfig = config
        val prefs = application.getSharedPreferences("com.fenlavik.tracker", Context.MODE_PRIVATE)
        val moshi = Moshi.Builder().build()
        val networkManager = NetManager(config)
        this.installManager = InstallManager(
            application,
            prefs,
            moshi,
            config,
            networkManager,
            analyticRepo,
            object : InstallManager.InstallListener {}
        )

        // installManager is built first because the alive and purchase managers take its app info
        // provider, the manager itself and its installState.
        val aliveDataProvider = getInstallManager().appInfoProvider
        this.aliveManager = AliveManager(
            prefs,
            aliveDataProvider,
            config,
            getInstallManager(),
            networkManager,
            analyticRepo
        )

        this.purchaseManager =
            PurchaseManager(prefs, moshi, config, getInstallManager().installState, networkManager, analyticRepo)

        CoroutineScope(Dispatchers.IO).launch {
            // A state that already has an install GUID is published at once, without waiting for
            // an event.
            if (getInstallManager().installState.installGuid != null) {
                trackerStateFlow.emit(getInstallManager().installState.copy())
            }

            // Only TRACKER_TRACKER_DATA_AVAILABLE events get through, and each one publishes a
            // fresh copy of installState.
            analyticRepo.events
                .collect(TrackerDataFilterCollector(StateForwardCollector))
        }

        // This is not a data-available event, so it is not forwarded into trackerStateFlow.
        analyticRepo.onEvent(EventId.TRACKER_INITIALIZED, null)
    }

    /**
     * A null or empty referrer counts as organic. utm_source=google-play with utm_medium=organic
     * gives true, while utm_source=google with utm_medium=cpc gives false.
     */
    fun isOrganicInstall(referrerDataString: String?): Boolean {
        if (referrerDataString.isNullOrEmpty()) return true
        val referrerDataMap = referrerDataString.parseQuery()
        val source = referrerDataMap["utm_source"]
        val medium = referrerDataMap["utm_medium"]
        if ((source in listOf("google-play", "google")) && ("organic" == medium)) return true
        if (source == "not set" && medium == "not set") return true
        // Same marker in its URL-encoded form
        return source == "not%20set" && medium == "not%20set"
    }

    fun registerPurchase(purchaseInfo: PurchaseInfo) {
        analyticRepo.onEvent(EventId.PURCHASE_REGISTER, null)
        CoroutineScope(Dispatchers.IO).launch {
            // Without an install GUID, the install check runs and the purchase waits 5000 ms. The
            // purchase is then registered whether or not a GUID has arrived.
            if (getInstallManager().installState.installGuid == null) {
                getInstallManager().checkSendingInstallDemon(ignoreJob = true)
                delay(1000 * 5)
            }
            purchaseManager.registerPurchaseToSend(getInstallManager().tenjinSdk, purchaseInfo)
        }
    }
}
