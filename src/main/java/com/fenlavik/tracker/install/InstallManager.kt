/*
 * Restores install-attribution state from SharedPreferences, then on an IO coroutine initializes
 * the app, device and Google Play components, registers the install with the backend and, once an
 * install guid exists, fetches campaign data. Two retry loops run as separate jobs: the install
 * loop sets installGuid and the campaign loop waits for it, so campaign requests always follow a
 * successful install. Both loops write their results into installState and persist every field at
 * once. Responses can also open time windows, stored as deadlines, that start Tenjin or allow
 * Amplitude, and these windows are rechecked on each launch.
 */
package com.fenlavik.tracker.install

import android.app.Application
import android.content.SharedPreferences
import app.url.parseQuery
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.NetManager
import com.fenlavik.tracker.analytic.AnalyticRepoImpl
import com.fenlavik.tracker.analytic.EventId
import com.squareup.moshi.Moshi
import com.tenjin.android.TenjinSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracker.SdkConfig
import tracker.TrackerData
import tracker2.TrackerListener
import tracker2.TrackerLog.logInfo
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Owns the install lifecycle; the init block starts background work, so constructing it is enough
 * to begin network traffic.
 */
class InstallManager(
    private val app: Application,
    private val prefs: SharedPreferences,
    moshi: Moshi,
    private val sdkConfig: SdkConfig,
    private val netManager: NetManager,
    analyticRepo: AnalyticRepoImpl,
    private val installListener: InstallListener
) {

    interface InstallListener

    /**
     * sourceId and campaignId use -1 for unknown; campaignId below zero is what makes the campaign
     * loop run.
     */
    internal val installState: TrackerData = TrackerData()

    /**
     * -1 means unset; a persisted value is kept across launches.
     */
    internal var sdkFirstInitTime: Long = -1
    /**
     * -1 makes the install loop resend even when an installGuid already exists.
     */
    internal var installSentTime: Long = -1
    internal var tenjinSdk: TenjinSDK? = null
    private var sendInstallJob: Job? = null
    private var campaignJob: Job? = null
    /**
     * True only while the network call inside sendInstall is in flight;
     * checkSendingInstallDemon(true) reads it to avoid cancelling a live request.
     */
    private var isSendingInstall = false
    /**
     * Drives the campaign backoff and is reset to 0 after a successful WhoAmI.
     */
    private var campaignRetryCount: Int = 0
    /**
     * The same repository seen through the TrackerListener type; the init block uses the
     * constructor parameter directly.
     */
    private val analyticRepo: TrackerListener = analyticRepo

    val deviceInfo: DeviceInfo
    val googlePlayInfo: GooglePlayInfo
    val appInfoProvider: AppInfo

    init {
        with(prefs) {
            installState.installGuid = getString("installGuid", null)
            installState.sourceId = getInt("sourceId", -1)
            installState.campaignId = getInt("campaignId", -1)
            installState.audience = getString("audience", null)
            installState.tenjinDeadlineTime = getLong("tenjin_deadline_time", -1)
            installState.amplitudeDeadlineTime = getLong("amplitude_deadline_time", -1)
        }
        // A guid persisted by an earlier launch means tracker data is usable immediately, before
        // any network call.
        if (installState.installGuid != null) {
            analyticRepo.onEvent(EventId.TRACKER_TRACKER_DATA_AVAILABLE)
        }
        sdkFirstInitTime = prefs.getLong("sdkFirstInitTime", -1)
        installSentTime = prefs.getLong("installSentTime", -1)

        // Recorded only on the very first run, then stored so later launches keep the original
        // time.
        if (sdkFirstInitTime == -1L) {
            sdkFirstInitTime = System.currentTimeMillis()
            persistState()
        }

        appInfoProvider = AppInfo(app, prefs, moshi, sdkConfig.appGuid)
        deviceInfo = DeviceInfo(app, prefs, moshi)
        googlePlayInfo = GooglePlayInfo(app, prefs, moshi, analyticRepo)
        // All startup network and component work runs off the caller's thread after a short 100 ms
        // delay.
        CoroutineScope(Dispatchers.IO).launch {
            delay(100)
            initComponents()
            googlePlayInfo.state.value?.let { googlePlayData ->
                googlePlayData.referrer?.let { referrer ->
                    val parsedQuery = referrer.parseQuery()
                    // The referrer is checked before the install loop starts, so a
                    // devtracking=true referrer sends even the first install to the dev backend.
                    if (parsedQuery["devtracking"] == "true") {
                        sdkConfig.backendType = BackendType.MODE_DEV
                        logInfo("Set backend type to dev (devtracking=true in referrer)")
                    }
                }
            }
            // Fresh device or referrer data clears installSentTime, which forces one more install
            // request carrying the new data.
            if (deviceInfo.initialized || googlePlayInfo.referrerSaved) {
                analyticRepo.onEvent(EventId.COMPONENTS_NEW_DATA_AVAILABLE)
                installSentTime = -1
                persistState()
            }
            // Passing false means an already active install job is left alone.
            checkSendingInstallDemon(false)
            checkCampaignGettingDemon()

            // Uses the persisted deadline, so Tenjin starts again on later launches while its
            // window is still open.
            initTenjin()
            if (System.currentTimeMillis() <= installState.amplitudeDeadlineTime) {
                analyticRepo.onEvent(EventId.TRACKER_AMPLITUDE_SDK_INIT_ALLOWED)
            }
        }
    }

    /**
     * Reads the app data first, then initializes device and Play info in parallel and waits for
     * both before reporting COMPONENTS_INITIALIZED.
     */
    private suspend fun initComponents() {
        // Reads the app data before the other components are initialized
        appInfoProvider.firstAppData.value
        listOf(
            CoroutineScope(Dispatchers.IO).async {
                deviceInfo.init()
            }, CoroutineScope(Dispatchers.IO).async {
                googlePlayInfo.init()
                googlePlayInfo.state.value?.referrer?.let {
                    analyticRepo.onEvent(EventId.TRACKER_INSTALL_REFERER_AVAILABLE)
                }
            }
        ).awaitAll()
        analyticRepo.onEvent(EventId.COMPONENTS_INITIALIZED)
    }

    /**
     * Retries WhoAmI until it succeeds, with no attempt limit; success stores source and campaign,
     * applies the deadlines and leaves the loop.
     */
    private suspend fun runCampaignGettingDemon() {
        var retryDelayMs: Long
        while (true) {
            val whoAmIResponse = sendWhoAmI()
            if (whoAmIResponse?.success == true) {
                analyticRepo.onEvent(EventId.WHOAMI_SUCCESS)
                installState.sourceId = whoAmIResponse.sourceId ?: -1
                installState.campaignId = whoAmIResponse.campaignId ?: -1
                persistState()
                val tenjinDurationHours = whoAmIResponse.tenjinDurationHours ?: 0
                val tenjin = whoAmIResponse.tenjin ?: false
                applyTenjinDeadline(tenjinDurationHours, tenjin)
                val amplitudeDurationHours = whoAmIResponse.amplitudeDurationHours ?: 0
                val amplitude = whoAmIResponse.amplitude ?: false
                applyAmplitudeDeadline(amplitudeDurationHours, amplitude)

                analyticRepo.onEvent(EventId.TRACKER_TRACKER_DATA_AVAILABLE)

                // The alive loop starts only when the backend returned a real campaign.
                if (installState.campaignId >= 0) {
                    FenlavikTracker.aliveManager.runSendAliveDemon()
                }
                break
            }
            val waitIndex = ++campaignRetryCount
            // Exponential backoff capped at 2^6: retry 1 waits 2000 ms, retry 3 waits 8000 ms,
            // retry 6 and later wait 64000 ms.
            retryDelayMs = 1000 * 2.0.pow(min(6, waitIndex)).toLong()
            logInfo("Can't get campaign. Retry after $retryDelayMs ms")
            delay(retryDelayMs)
        }
        campaignRetryCount = 0
    }

    /**
     * Keeps sending the install until a guid is received; the retry wait is 5 s during the first
     * minute of this loop, then 60 s.
     */
    private suspend fun runSendingInstallDemon() {
        val sdkInitTime = System.currentTimeMillis()
        var retryDelayMs = 5000L
        while (true) {
            // Stops only when both a guid and a send time exist; a cleared installSentTime alone
            // keeps the loop running.
            if (installState.installGuid != null && installSentTime != -1L) return
            logInfo("Trying to send install and get installGuid")
            val installResponse = sendInstall()
            if (installResponse?.success == true) {
                analyticRepo.onEvent(EventId.INSTALL_SUCCESS)
                installState.installGuid = installResponse.installGuid
                installState.sourceId = installResponse.sourceId ?: -1
                installState.campaignId = installResponse.campaignId ?: -1
                installState.audience = installResponse.audience
                installSentTime = System.currentTimeMillis()
                persistState()

                // A successful response without a guid is still persisted but falls through to the
                // retry wait.
                if (installState.installGuid != null) {
                    logInfo("Got installGuid! ${installState.installGuid}")
                    val tenjinDurationHours = installResponse.tenjinDurationHours ?: 0
                    val tenjin = installResponse.tenjin ?: false
                    applyTenjinDeadline(tenjinDurationHours, tenjin)
                    val amplitudeDurationHours = installResponse.amplitudeDurationHours ?: 0
                    val amplitude = installResponse.amplitude ?: false
                    applyAmplitudeDeadline(amplitudeDurationHours, amplitude)

                    if (installState.campaignId >= 0) {
                        FenlavikTracker.aliveManager.runSendAliveDemon()
                    }

                    analyticRepo.onEvent(EventId.TRACKER_TRACKER_DATA_AVAILABLE)
                    return
                }
            }
            // For example, a failure 70 s after the loop started waits 60000 ms instead of 5000
            // ms.
            if (System.currentTimeMillis() - sdkInitTime > 60 * 1000) {
                retryDelayMs = 60 * 1000
            }
            logInfo("Can't get installGuid. Retry after $retryDelayMs ms")
            delay(retryDelayMs)
        }
    }

    /**
     * Polls every 10 s with no timeout, so callers suspend until the install loop stores a guid.
     */
    internal suspend fun waitInstallGuid() {
        val waitTimeMs = 10000L
        while (installState.installGuid == null) {
            logInfo("Waiting install_guid... Next check after $waitTimeMs ms")
            delay(waitTimeMs)
        }
    }

    /**
     * With ignoreJob true the running job is replaced, unless a request is in flight, in which
     * case the check is retried every 10 s until it is not; with false nothing happens while a job
     * is active.
     */
    fun checkSendingInstallDemon(ignoreJob: Boolean) {
        if (ignoreJob) {
            if (isSendingInstall) {
                CoroutineScope(Dispatchers.IO).launch {
                    delay(10000)
                    checkSendingInstallDemon(true)
                }
                logInfo("Skip install demon running because sending now")
                return
            }
        } else {
            if (sendInstallJob?.isActive == true) {
                logInfo("Skip install demon running because sendInstallJob is active")
                return
            }
        }
        // Cancels the old loop before replacing it so two install loops never run from this
        // reference.
        sendInstallJob?.cancel()
        sendInstallJob = CoroutineScope(Dispatchers.IO).launch {
            runSendingInstallDemon()
        }
    }

    /**
     * Starts one campaign job at a time; it first waits for a guid and skips WhoAmI when a
     * campaign is already known.
     */
    internal fun checkCampaignGettingDemon() {
        if (campaignJob?.isActive == true) return
        campaignJob = CoroutineScope(Dispatchers.IO).launch {
            waitInstallGuid()
            if (installState.campaignId < 0) {
                logInfo("Trying to get campaign")
                runCampaignGettingDemon()
            }
        }
    }

    /**
     * The deadline is now plus the given hours plus 10 s, e.g. 24 hours gives now + 86410000 ms; a
     * false flag leaves the stored deadline unchanged.
     */
    private fun applyTenjinDeadline(durationHours: Int, tenjin: Boolean) {
        with(installState) {
            if (tenjin) {
                tenjinDeadlineTime =
                    System.currentTimeMillis() + TimeUnit.HOURS.toMillis(durationHours.toLong()) + 10000 //with 10 sec. gap
                persistState()

                initTenjin()
            }
        }
    }

    /**
     * Creates Tenjin at most once per manager, and only when an API key is configured and the
     * current time is within the deadline.
     */
    private fun initTenjin() {
        val apiKey = sdkConfig.tenjinApiKey
        if (apiKey != null) {
            if (tenjinSdk == null) {
                val currentTimeMillis = System.currentTimeMillis()
                with(installState) {
                    if (currentTimeMillis <= tenjinDeadlineTime) {
                        tenjinSdk =
                            TenjinSDK.getInstance(app, apiKey).apply {
                                setAppStore(TenjinSDK.AppStoreType.googleplay)
                                connect()
                            }
                        analyticRepo.onEvent(EventId.TENJIN_INITIALIZED)
                    }
                }
            }
        }
    }

    /**
     * Same deadline formula as Tenjin; the event fires right after storing it, so it reports each
     * new window.
     */
    private fun applyAmplitudeDeadline(durationHours: Int, amplitude: Boolean) {
        with(installState) {
            if (amplitude) {
                amplitudeDeadlineTime =
                    System.currentTimeMillis() + TimeUnit.HOURS.toMillis(durationHours.toLong()) + 10000
                persistState()
                if (System.currentTimeMillis() <= installState.amplitudeDeadlineTime) {
                    analyticRepo.onEvent(EventId.TRACKER_AMPLITUDE_SDK_INIT_ALLOWED)
                }
            }
        }
    }

    /**
     * Writes every field in one editor; apply stores the values asynchronously, so a crash right
     * after may lose them.
     */
    private fun persistState() {
        with(prefs.edit()) {
            putLong(
                "sdkFirstInitTime", sdkFirstInitTime
            ).putLong(
                "installSentTime", installSentTime
            ).putString(
                "installGuid", installState.installGuid
            ).putInt(
                "sourceId", installState.sourceId
            ).putInt(
                "campaignId", installState.campaignId
            ).putString(
                "audience", installState.audience
            ).putLong(
                "tenjin_deadline_time", installState.tenjinDeadlineTime
            ).putLong(
                "amplitude_deadline_time", installState.amplitudeDeadlineTime
            ).apply()
        }
    }

    /**
     * Returns null without any request when device data, its id or the Play state is missing,
     * which the install loop treats as a failure to retry.
     */
    internal suspend fun sendInstall(): InstallResponse? {
        val deviceData = deviceInfo.deviceData
        val deviceId = deviceData?.deviceId
        val googlePlayInfo = googlePlayInfo.state.value

        if (deviceData == null || deviceId == null || googlePlayInfo == null) {
            return null
        }

        val installRequest =
            InstallRequest(installState.installGuid, appInfoProvider.firstAppData.value, deviceData, googlePlayInfo)
        logInfo("installRequest=$installRequest")
        analyticRepo.onEvent(EventId.INSTALL_REQUEST)

        var installResponse: InstallResponse? = null
        isSendingInstall = true
        // A failed call leaves installResponse null, so network errors surface only as a retry.
        runCatching {
            installResponse = netManager.getTrackerApi().sendInstall(sdkConfig.token, sdkConfig.appGuid, deviceId, 1, installRequest)
        }
        isSendingInstall = false
        logInfo("installResponse=$installResponse")
        installResponse?.let {
            analyticRepo.onEvent(EventId.INSTALL_RESPONSE)
        }
        return installResponse
    }

    /**
     * Returns null when no guid exists yet; errors from the call also yield null and trigger the
     * campaign backoff.
     */
    internal suspend fun sendWhoAmI(): WhoAmIResponse? {
        val installGuid = installState.installGuid
        if (installGuid == null) return null
        val whoAmIRequest = WhoAmIRequest(installGuid)
        logInfo("whoAmIRequest=$whoAmIRequest")
        analyticRepo.onEvent(EventId.WHOAMI_REQUEST)
        var whoAmIResponse: WhoAmIResponse? = null
        runCatching {
            whoAmIResponse = netManager.getTrackerApi().sendWhoAmI(sdkConfig.token, sdkConfig.appGuid, installGuid, 1, whoAmIRequest)
        }
        logInfo("whoAmIResponse=$whoAmIResponse")
        whoAmIResponse?.let {
            analyticRepo.onEvent(EventId.WHOAMI_RESPONSE)
        }
        return whoAmIResponse
    }
}
