/*
 * Keeps a queue of purchases waiting to be reported to the tracker server, restores it from
 * SharedPreferences on creation and drains it on a background coroutine. Registering a purchase
 * converts it, appends it to the shared purchases list, rewrites the saved JSON array and starts
 * the send loop. The loop picks a random pending purchase and posts it through sendPurchaseInfo.
 * It drops the purchase on a successful response and otherwise waits with exponential backoff. The
 * sending flag, set only around the network call, stops a new loop from replacing one that is
 * mid-request.
 */
package com.fenlavik.tracker.purchase

import android.content.SharedPreferences
import com.fenlavik.tracker.NetManager
import com.fenlavik.tracker.analytic.AnalyticRepoImpl
import com.fenlavik.tracker.analytic.EventId
import com.squareup.moshi.Moshi
import com.tenjin.android.TenjinSDK
import purchase.PurchaseInfo
import purchase.toPurchaseInfoSt
import tracker.SdkConfig
import tracker.TrackerData
import tracker2.TrackerLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class PurchaseManager(
    private val pref: SharedPreferences,
    moshi: Moshi,
    private val sdkConfig: SdkConfig,
    private val trackerData: TrackerData,
    private val netManager: NetManager,
    private val analyticRepo: AnalyticRepoImpl,
) {

    /**
     * True only while sendPurchaseInfo awaits the server; runSendPurchaseDemon checks it before
     * cancelling the current loop.
     */
    var sending: Boolean = false
    /**
     * Consecutive failed sends across all purchases, reset to 0 on any success and used as the
     * backoff exponent.
     */
    var retryCount: Int = 0
    /**
     * The current send loop, cancelled and replaced on each restart.
     */
    var job: Job? = null

    private val purchaseInfoAdapter = PurchaseInfoStJsonAdapter(moshi)

    val purchases = arrayListOf<PurchaseInfoSt>()
    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below purchaseInfoAdapter and purchases, which it uses.
     */
    init {
        loadPurchases()
        runSendPurchaseDemon()
    }

    private fun loadPurchases() {
        // If no value was saved, the list stays empty; malformed JSON is logged and also leaves it
        // empty.
        val loadedPurchases = pref.getString("purchases", null) ?: return
        TrackerLog.logInfo("loadedPurchases=${loadedPurchases}")
        val jsonArray = try {
            JSONArray(loadedPurchases)
        } catch (e: Exception) {
            TrackerLog.logError(e.message ?: "error")
            return
        }
        for (i in 0 until jsonArray.length()) {
            val json = jsonArray[i] as JSONObject
            // Each element is turned back into text and parsed by the generated adapter, which
            // requires all eight keys.
            purchaseInfoAdapter.fromJson(json.toString())?.let {
                purchases.add(it)
            }
        }
    }

    /**
     * Queues the purchase, persists the pending list under "purchases" (the JSON array loadPurchases
     * reads) and starts the send loop. The Tenjin instance is not used for the tracker's own report.
     */
    fun registerPurchaseToSend(tenjinSdk: TenjinSDK?, purchaseInfo: PurchaseInfo) {
        val purchaseInfoSt = purchaseInfo.toPurchaseInfoSt()
        purchases.add(purchaseInfoSt)
        val jsonArray = JSONArray()
        // The whole list is serialized each time, not just the new entry, so the saved array
        // matches the queue at this point.
        purchases.forEach { jsonArray.put(JSONObject(purchaseInfoAdapter.toJson(it))) }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        pref.edit().putString("purchases", jsonArray.toString()).apply()
        TrackerLog.logInfo("registerPurchaseToSend=$purchaseInfoSt")
        runSendPurchaseDemon()
    }

    fun runSendPurchaseDemon() {
        if (sending) {
            TrackerLog.logInfo("Skip purchase demon running because sending now")
            return
        }
        // Any earlier loop is cancelled before a new one starts; a loop suspended in delay stops
        // there.
        job?.cancel()
        TrackerLog.logInfo("Trying to send purchase")
        // Keeps sending random pending purchases until none are left, backing off after failures.
        job = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // randomOrNull gives null on an empty list, which ends the coroutine; a later
                // registration starts a new one.
                val purchase = purchases.randomOrNull() ?: return@launch
                val purchaseResponse = sendPurchaseInfo(purchase)
                // A null response, from a missing install GUID or a failed call, counts as a
                // failure just like success == false.
                if (purchaseResponse != null && purchaseResponse.success) {
                    TrackerLog.logInfo("Sent purchase!")
                    retryCount = 0
                    analyticRepo.onEvent(EventId.PURCHASE_SUCCESS, null)
                    purchases.remove(purchase)
                } else {
                    // For example, the first failure waits 2^1 = 2 s and the third waits 8 s. From
                    // the sixth failure on, the exponent is capped at 6, so each wait is 64 s
                    // (64000 ms).
                    retryCount++
                    val delaySeconds = 2.0.pow(retryCount.coerceAtMost(6)).toLong()
                    val delayMs = TimeUnit.SECONDS.toMillis(delaySeconds)
                    TrackerLog.logInfo("Can't send purchase. Retry after $delayMs ms")
                    delay(delayMs)
                }
            }
        }
    }

    internal suspend fun sendPurchaseInfo(purchaseInfoSt: PurchaseInfoSt): PurchaseResponse? {
        // With no install GUID, nothing is sent and null is returned, which the loop retries after
        // backoff.
        val installGuid = trackerData.installGuid ?: return null
        val purchaseRequest = PurchaseRequest(
            appGuid = sdkConfig.appGuid,
            installGuid = installGuid,
            purchaseInfoSt = purchaseInfoSt
        )
        TrackerLog.logInfo("purchaseRequest=$purchaseRequest")
        analyticRepo.onEvent(EventId.PURCHASE_REQUEST, null)
        sending = true
        // runCatching turns any Throwable from the API call into null, so errors never propagate
        // into the loop.
        val purchaseResponse = kotlin.runCatching { netManager.getTrackerApi().sendPurchase(
            token = sdkConfig.token,
            appGuid = sdkConfig.appGuid,
            installGuid = installGuid,
            v = 1,
            purchaseRequest = purchaseRequest
        ) }.getOrNull()
        // Cleared after every call, successful or not, because runCatching has already absorbed
        // any exception.
        sending = false
        TrackerLog.logInfo("purchaseResponse=$purchaseResponse")
        // PURCHASE_RESPONSE is recorded for any response received, even an unsuccessful one;
        // PURCHASE_SUCCESS is recorded separately by the loop.
        if (purchaseResponse != null) {
            analyticRepo.onEvent(EventId.PURCHASE_RESPONSE, null)
        }
        return purchaseResponse
    }
}
