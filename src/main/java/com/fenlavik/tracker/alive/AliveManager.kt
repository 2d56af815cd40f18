/*
 * Sends an alive report for the install and retries until the server answers success. Unless a
 * success was stored within the last three hours, construction launches a coroutine on
 * Dispatchers.IO that loops over sendAlive with growing delays, then records the success time in
 * SharedPreferences and resets retryCount. sendAlive builds an AliveRequest from InstallManager,
 * AppInfo and SdkConfig and maps any failure to null.
 */
package com.fenlavik.tracker.alive

import android.content.SharedPreferences
import com.fenlavik.tracker.NetManager
import com.fenlavik.tracker.analytic.AnalyticRepoImpl
import com.fenlavik.tracker.analytic.EventId
import com.fenlavik.tracker.install.AppInfo
import com.fenlavik.tracker.install.InstallManager
import tracker.SdkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracker2.TrackerLog.logInfo
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class AliveManager(
    pref: SharedPreferences,
    private val appInfo: AppInfo,
    private val sdkConfig: SdkConfig,
    private val installManager: InstallManager,
    private val netManager: NetManager,
    private val analyticRepo: AnalyticRepoImpl
) {

    /**
     * Время последней успешной отправки alive
     */
    var aliveSentTime: Long = pref.getLong("aliveSentTime", -1L)
    private val prefs = pref

    /**
     * Реально ли в данный момент отправляется ли сейчас alive?
     */
    var sending = false

    /**
     * Количество попыток отправить alive.
     */
    var retryCount = 0L

    var demonJob: Job? = null

    init {
        // With the stored default of -1 the difference is larger than three hours, so a first
        // launch always starts the demon; a success one hour ago skips it.
        if (System.currentTimeMillis() - aliveSentTime < TimeUnit.HOURS.toMillis(3) ) {
            logInfo("Skip alive demon running because too often")
        } else {
            runSendAliveDemon()
        }
    }

    /**
     * Запуск демона, который пытается отправить alive пока не получится
     */
    fun runSendAliveDemon() {
        if (sending) {
            logInfo("Skip alive demon running because alive is sending now")
        } else {
            // A waiting job is cancelled before a new one starts; sending is false during its
            // delay, so a restart is allowed then, and retryCount carries over into the new job.
            demonJob?.cancel()
            logInfo("Trying to send alive")
            demonJob = CoroutineScope(Dispatchers.IO).launch {
                installManager.waitInstallGuid()
                var aliveResponse = sendAlive()
                // A null response (no installGuid or any error) and success=false both count as
                // failures.
                while (aliveResponse?.success != true) {
                    retryCount++
                    val retryDelay = 2.0.pow(min(6L, retryCount).toDouble()).toLong() * 1000 // в мс
                    // Delay is 2^min(6, retryCount) seconds: 2000 ms after the first failure, 4000
                    // after the second, and capped at 64000 ms from the sixth on.
                    logInfo("Can't send alive. Retry after $retryDelay ms")
                    delay(retryDelay)
                    aliveResponse = sendAlive()
                }

                analyticRepo.onEvent(EventId.ALIVE_SUCCESS, null)
                aliveSentTime = System.currentTimeMillis()
                // Persisting the time lets the three-hour check in init hold across process
                // restarts.
                prefs.edit().putLong("aliveSentTime", aliveSentTime).apply()
                retryCount = 0L
                logInfo("Sent alive!")
            }
        }
    }

    /**
     * Отправка alive
     *
     * @return null если нет installGuid или произошла ошибка, иначе ответ.
     */
    suspend fun sendAlive(): AliveResponse? {
        // соберём все данные из других менеджеров
        val installGuid = installManager.installState.installGuid ?: return null
        val appGuid = sdkConfig.appGuid
        val sourceId = installManager.installState.sourceId
        val campaignId = installManager.installState.campaignId
        val audience = installManager.installState.audience
        // Unknown install time and version code are sent as -1, since AliveRequest requires both.
        val firstInstallTime = appInfo.firstAppData.value.firstInstallTime ?: -1L
        val appVersionCode = appInfo.currentAppData.value.appVersionCode ?: -1

        val aliveRequest = AliveRequest(
            appGuid, installGuid, sourceId,
            campaignId, audience, firstInstallTime,
            appVersionCode
        )
        logInfo("aliveRequest=$aliveRequest")
        analyticRepo.onEvent(EventId.ALIVE_REQUEST, null)

        sending = true
        val aliveResponse: AliveResponse? = try {
            netManager.getTrackerApi().sendAlive(
                netManager.aliveUrl,
                sdkConfig.token, appGuid, installGuid, 1,
                aliveRequest
            )
        } catch (t: Throwable) {
            null
        }

        sending = false
        logInfo("aliveResponse=$aliveResponse")
        // ALIVE_RESPONSE is logged for any parsed reply, including success=false.
        if (aliveResponse != null) {
            analyticRepo.onEvent(EventId.ALIVE_RESPONSE, null)
        }
        return aliveResponse
    }

}
