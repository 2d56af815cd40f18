/*
 * Shows a single interstitial at app start, gated by a persisted flag that enableStartUpAd sets
 * and showStartUp clears. showStartUp clears the flag at once, then on the IO scope polls the
 * interstitial manager every 500 ms for up to 10 seconds. If the ad becomes ready, it triggers a
 * placement chosen by whether this is the first start-up ad. Errors in the coroutine go to the
 * onError handler, which logs them.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager

import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.StartUpAdPreferences
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.util.AppScopes
import timber.log.Timber
import adreaction.AdReactionManager
import ads.AdvertisingInterstitialManager
import ads.StartUpAdManager

internal class StartUpAdManagerImpl(
    private val startUpAdPreferences: StartUpAdPreferences,
    private val advertisingInterstitialManager: AdvertisingInterstitialManager,
    private val adReactionManager: AdReactionManager,
) : StartUpAdManager {

    override fun enableStartUpAd() {
        startUpAdPreferences.shouldShowStartUpAd = true
    }

    override fun showStartUp() {
        if (!startUpAdPreferences.shouldShowStartUpAd) return
        // The flag is cleared before polling starts, so a repeat call returns early even while
        // polling runs, and a timed-out ad is not retried.
        startUpAdPreferences.shouldShowStartUpAd = false

        AppScopes.ioScope.launchSafe(
            onError = { Timber.e(it) },
            block = {
                // Polls until the interstitial is loaded; null when the timeout runs out first.
                val isReady = withTimeoutOrNull(TimeUnit.SECONDS.toMillis(10)) {
                    while (!advertisingInterstitialManager.isReady()) {
                        delay(500)
                    }
                    true
                }

                if (isReady == true) {
                    // isFirstStartUpAd is only cleared once an ad actually reaches the trigger, so
                    // if the first start times out, the next start still uses the first-open
                    // placement.
                    val placement = if (startUpAdPreferences.isFirstStartUpAd) {
                        "firstOpen_interstitial"
                    } else {
                        "relaunchOpen_interstitial"
                    }
                    startUpAdPreferences.isFirstStartUpAd = false
                    adReactionManager.onPlacementTriggered(placement)
                }
            },
        )
    }
}
