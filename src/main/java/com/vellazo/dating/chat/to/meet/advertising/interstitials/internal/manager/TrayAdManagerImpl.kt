/*
 * Shows an interstitial when the whole app returns to the foreground, by observing the process
 * lifecycle. onStop sets a persisted flag. onStart, when the manager is enabled and the flag is
 * set, launches a job that polls readiness every second for up to a minute and then triggers the
 * tray placement. enableTrayAd clears the flag, so no ad shows until the app has gone to the
 * background once. suppressNextStart skips one foreground, and release disables the manager and
 * cancels the pending job.
 */
package com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.TrayAdPreferences
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.util.AppScopes
import timber.log.Timber
import adreaction.AdReactionManager
import ads.AdvertisingInterstitialManager
import ads.TrayAdManager

internal class TrayAdManagerImpl(
    private val trayAdPreferences: TrayAdPreferences,
    private val advertisingInterstitialManager: AdvertisingInterstitialManager,
    private val adReactionManager: AdReactionManager,
) : TrayAdManager, DefaultLifecycleObserver {

    private var trayAdEnabled = false
    internal var trayAdJob: Job? = null
    private var skipNextStart = false

    init {
        // Process-level callbacks mean onStart and onStop track the app as a whole, not a single
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun enableTrayAd() {
        trayAdEnabled = true
        trayAdPreferences.shouldShowStartAd = false
    }

    override fun suppressNextStart() {
        skipNextStart = true
    }

    override fun onStart(owner: LifecycleOwner) {
        if (trayAdEnabled && trayAdPreferences.shouldShowStartAd) {
            // Returning here leaves shouldShowStartAd set and clears skipNextStart, so only this
            // one foreground is skipped.
            if (skipNextStart) {
                skipNextStart = false
                return
            }

            // Cancels a poll still running from an earlier foreground, so at most one tray
            // placement is pending.
            trayAdJob?.cancel()
            // Declared before the launch so onFinally can compare the current trayAdJob against
            // this launch's own job.
            var pollJob: Job? = null
            pollJob = AppScopes.ioScope.launchSafe(
                onError = { Timber.e(it) },
                block = {
                    // Polls until the interstitial is loaded; null when the timeout runs out first.
                    val isReady = withTimeoutOrNull(TimeUnit.MINUTES.toMillis(1)) {
                        while (!advertisingInterstitialManager.isReady()) {
                            delay(1000)
                        }
                        true
                    }
                    if (isReady == true) {
                        adReactionManager.onPlacementTriggered("trayOpen_interstitial")
                    }
                },
                onFinally = {
                    if (trayAdJob === pollJob && trayAdJob?.isActive == true) {
                        // The identity check keeps a finishing older job from cancelling a newer
                        // one started by a later onStart.
                        trayAdJob?.cancel()
                    }
                },
            )
            trayAdJob = pollJob
            // The flag is consumed when polling starts, so a timeout is not retried until the next
            // onStop sets it again.
            trayAdPreferences.shouldShowStartAd = false
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        trayAdPreferences.shouldShowStartAd = true
    }

    override fun release() {
        trayAdEnabled = false
        // Clearing trayAdEnabled stops later onStart calls from launching new polls.
        trayAdJob?.cancel()
    }
}
