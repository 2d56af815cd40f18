/*
 * Loads and shows one AppLovin MAX interstitial and turns its callback-driven display into a
 * suspending call. initialize creates the ad, registers this object as its listeners and starts a
 * load. show parks the caller's continuation under its placement. The SDK callbacks then resume
 * it: onAdHidden with success, onAdDisplayFailed with failure, and destroy with cancellation. Each
 * of these, and a failed load, also starts the next load, so an ad is kept loading between shows.
 * Revenue goes to analytics on display and to the result listener when it is paid.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager

import android.app.Activity
import adtracking.AdFreeManager
import ads.AdvertisingInterstitialManager
import app.analytics.Logger2
import app.domain.contracts.ResultListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

internal class AdvertisingInterstitialManagerImpl(
    private val adFreeManager: AdFreeManager,
    private val analytics: Logger2,
    private val singularManager: ResultListener
) : AdvertisingInterstitialManager, MaxAdListener, CoroutineScope by CoroutineScope(
    Dispatchers.IO + SupervisorJob()
), MaxAdRevenueListener {
    /**
     * Continuations waiting on a show, keyed by placement, so each placement has at most one
     * waiting entry.
     */
    private val pendingCallbacks = mutableMapOf<String?, Continuation<Result<Unit>>>()
    private var interstitialAd: MaxInterstitialAd? = null
    internal var loadJob: Job? = null
    /**
     * Counts load requests so that a load's finally hook can tell whether a newer load has
     * replaced it.
     */
    @Volatile
    private var loadGeneration = 0

    override suspend fun show(
        placement: String,
        ignoreAdFree: Boolean,
    ): Result<Unit> = runCatching {
        // Returning from inside the inline runCatching ends show early with success, and nothing
        // is displayed.
        if (adFreeManager.isAdFree() && !ignoreAdFree) return Result.success(Unit)
        val ad = checkNotNull(interstitialAd) { "Interstitial ad is not initialized" }
        if (ad.isReady) {
            suspendCoroutine { cont ->
                pendingCallbacks[placement] = cont
                interstitialAd?.showAd(placement)
            }.getOrThrow()
        } else {
            // try to reload ad
            if (loadJob == null) {
                // force load ad if job is not running and ad has failed to show
                loadAdvertising(false)
            }
            // Fails this call even when a reload has just been started; the caller has to call
            // show again once the ad is ready.
            error("Interstitial ad is not ready")
        }
    }

    override fun initialize(activity: Activity) {
        // Releases any earlier ad and fails its waiting shows before the new ad replaces it.
        destroy()
        interstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity).apply {
            setListener(this@AdvertisingInterstitialManagerImpl)
            setRevenueListener(this@AdvertisingInterstitialManagerImpl)
        }
        loadAdvertising(false)
    }

    private fun loadAdvertising(withDelay: Boolean) {
        loadJob?.cancel()
        // For example, if load 3 is cancelled by load 4, load 3's finally hook sees that 3 is not
        // 4 and leaves load 4's job in place.
        val generation = ++loadGeneration
        loadJob = launchSafe(
            block = {
                if (interstitialAd == null) return@launchSafe
                if (withDelay) delay(1000)
                interstitialAd?.loadAd()
            },
            onError = { },
            onFinally = { if (generation == loadGeneration) loadJob = null },
        )
    }

    override fun destroy() {
        loadJob?.cancel()
        loadJob = null
        interstitialAd?.destroy()
        interstitialAd = null
        // Copies the keys first because resumeCallback removes entries while the loop runs; each
        // waiting show gets a CancellationException, which show's runCatching returns as a
        // failure.
        pendingCallbacks.keys.toList().forEach { resumeCallback(it, CancellationException()) }
        pendingCallbacks.clear()
    }

    override fun isReady(): Boolean {
        return interstitialAd?.isReady == true
    }

    override fun onAdClicked(ad: MaxAd) {
        // Ignored
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // The Firebase events carry the ad's revenue in USD, while the custom events are sent
        // without parameters.
        analytics.logEvent("inter_displayed", mapOf("value" to ad.revenue, "currency" to "USD"), listOf(AnalyticsType.FIREBASE))
        analytics.logEvent("ads_displayed", mapOf("value" to ad.revenue, "currency" to "USD"), listOf(AnalyticsType.FIREBASE))
        analytics.logEvent("inter_displayed", types = listOf(AnalyticsType.CUSTOM))
        analytics.logEvent("ads_displayed", types = listOf(AnalyticsType.CUSTOM))
    }

    override fun onAdHidden(ad: MaxAd) {
        loadAdvertising(false)
        resumeCallback(ad.placement, null)
    }

    /**
     * Because each failed load schedules another one, loading is retried every second for as long
     * as loads keep failing.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // reload ad after 1 second delay
        loadAdvertising(true)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        loadAdvertising(false)
        resumeCallback(ad.placement, Exception(error.message))
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Ignored
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        singularManager.onAdRevenue(ad.revenue)
    }

    /**
     * A null or empty placement resumes nothing, and an unknown placement only removes nothing.
     */
    private fun resumeCallback(placement: String?, error: Throwable? = null) {
        if (placement.isNullOrEmpty()) return
        pendingCallbacks[placement]?.apply {
            if (error != null) resume(Result.failure(error))
            else resume(Result.success(Unit))
        }
        pendingCallbacks.remove(placement)
    }
}
