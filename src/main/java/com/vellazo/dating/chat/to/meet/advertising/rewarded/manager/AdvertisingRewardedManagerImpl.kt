/*
 * Wraps one AppLovin MAX rewarded ad so callers can show it with a suspending call that returns
 * once the ad closes or fails to display. initialize creates the ad, registers this object for ad
 * and revenue callbacks, and starts the first load. show parks the caller's continuation under its
 * placement, and the hidden and display-failed callbacks resume it through resumePending, then
 * queue the next load. Loads run on the injected scope, and a failed load is retried after one
 * second. destroy stops loading, releases the ad and fails every waiting caller with
 * CancellationException.
 */
package com.vellazo.dating.chat.to.meet.advertising.rewarded.manager

import app.ads.AdManager
import app.analytics.Logger2
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.domain.contracts.ResultListener
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AdvertisingRewardedManagerImpl(
    private val analytics: Logger2,
    private val singularManager: ResultListener,
    private val scope: CoroutineScope
) : AdManager, MaxRewardedAdListener, MaxAdRevenueListener {

    /**
     * Null before initialize and after destroy, and show returns a failed Result while it is null.
     */
    private var rewardedAd: MaxRewardedAd? = null
    private var loadJob: Job? = null
    /**
     * Incremented by each loadAdvertising call, so a finishing job clears loadJob only if no newer
     * load started; a generation-3 job ending after generation 4 launched leaves loadJob alone.
     */
    @Volatile
    private var loadGeneration = 0

    // Callers waiting for a shown ad to finish, keyed by placement; resumed from the ad callbacks.
    private val pendingContinuations = LinkedHashMap<String, Continuation<Unit>>()

    /**
     * Resumes the waiter with success when result is null, otherwise with that exception, then
     * drops the entry; a null or empty placement leaves the map untouched.
     */
    private fun resumePending(
        placement: String?,
        result: Throwable?,
        pendingContinuations: MutableMap<String, Continuation<Unit>>
    ) {
        if (placement.isNullOrEmpty()) return
        pendingContinuations[placement]?.apply {
            if (result == null) resume(Unit) else resumeWithException(result)
        }
        pendingContinuations.remove(placement)
    }

    /**
     * runCatching turns both error() calls into a failed Result; when the ad isn't ready, a load
     * starts only if none is pending, and the call still fails at once instead of waiting.
     */
    override suspend fun show(placement: String): Result<Unit> = runCatching {
        val rewardAd = rewardedAd ?: run {
            error("RewardedAd is not initialized")
        }
        if (!rewardAd.isReady) {
            if (loadJob == null) {
                loadAdvertising(retryAttempt = false)
            }
            error("RewardedAd is not ready")
        }
        // Stays suspended until onAdHidden or onAdDisplayFailed resumes the continuation stored
        // under this placement.
        suspendCoroutine<Unit> { cont ->
            pendingContinuations[placement] = cont
            rewardedAd?.showAd(placement)
        }
    }

    override fun initialize(activity: Activity) = activity.run {
        val unitId = "YOUR_REWARDED_AD_UNIT_ID"

        MaxRewardedAd.getInstance(unitId, this).also {
            it.setListener(this@AdvertisingRewardedManagerImpl)
            it.setRevenueListener(this@AdvertisingRewardedManagerImpl)
            rewardedAd = it
        }
        loadAdvertising(retryAttempt = false)
    }

    fun loadAdvertising(retryAttempt: Boolean) {
        // Cancelling the previous job first keeps at most one load pending at a time.
        loadJob?.cancel()
        val generation = ++loadGeneration
        loadJob = scope.launchSafe(
            block = {
                if (rewardedAd == null) return@launchSafe
                if (retryAttempt) {
                    // Pauses before a retry so failed loads do not re-request immediately.
                    delay(1000L)
                }
                rewardedAd?.loadAd()
            },
            onError = { },
            onFinally = { if (generation == loadGeneration) loadJob = null }
        )
    }

    override fun destroy() {
        loadJob?.cancel()
        loadJob = null

        rewardedAd?.destroy()
        rewardedAd = null

        // Copies the keys first because resumePending removes entries from the map during the
        // loop.
        val keys = pendingContinuations.keys.toList()
        keys.forEach { placement ->
            resumePending(
                placement,
                CancellationException(),
                pendingContinuations = pendingContinuations
            )
        }
        pendingContinuations.clear()
    }

    override fun onAdClicked(ad: MaxAd) {
        // nothing
    }

    /**
     * Requests a fresh ad and fails the waiting show with the SDK's error message.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        loadAdvertising(retryAttempt = false)
        resumePending(
            ad.placement,
            Exception(error.message),
            pendingContinuations = pendingContinuations
        )
    }

    /**
     * Sends the revenue value with currency USD to Firebase under two event names, then the same
     * two names without parameters to the custom sink.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        val revenue = ad.revenue
        analytics.logEvent(
            params = mapOf("value" to revenue, "currency" to "USD"),
            types = listOf(AnalyticsType.FIREBASE),
            event = "reward_displayed"
        )
        analytics.logEvent(
            params = mapOf("value" to revenue, "currency" to "USD"),
            types = listOf(AnalyticsType.FIREBASE),
            event = "ads_displayed"
        )
        analytics.logEvent(
            types = listOf(AnalyticsType.CUSTOM),
            event = "reward_displayed"
        )
        analytics.logEvent(
            types = listOf(AnalyticsType.CUSTOM),
            event = "ads_displayed"
        )
    }

    /**
     * A closed ad counts as a successful show; the next ad is loaded right away.
     */
    override fun onAdHidden(ad: MaxAd) {
        loadAdvertising(retryAttempt = false)
        resumePending(ad.placement, null, pendingContinuations = pendingContinuations)
    }

    override fun onAdLoadFailed(unitId: String, error: MaxError) {
        // Every load failure schedules another delayed attempt, so retries continue until a load
        // succeeds.
        loadAdvertising(retryAttempt = true)
    }

    override fun onAdLoaded(ad: MaxAd) {
        // nothing
    }

    /**
     * Forwards paid revenue to singularManager; the display analytics are logged separately in
     * onAdDisplayed.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        val revenue = ad.revenue
        singularManager.onAdRevenue(revenue)
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // nothing
    }
}
