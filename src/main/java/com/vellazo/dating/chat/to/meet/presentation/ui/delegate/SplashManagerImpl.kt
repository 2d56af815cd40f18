/*
 * Runs the start-up sequence and reports progress as an integer flow. runStartup hands
 * CoroutineTask three lambdas: ad setup (reset, initialize both ad managers with the activity,
 * wait for the interstitial), a sink copying each value into the state read through progress, and
 * an error handler running auto-login unless skipAutoLogin is set. Any exception is returned as a
 * failed Result, not thrown.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.delegate

import android.app.Activity
import ads.AdvertisingInterstitialManager
import ads.StartUpAdManager
import com.vellazo.dating.chat.to.meet.domain.usecase.AutoLoginUseCase
import app.upload2.UploadController
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import app.core.CoroutineTask
import app.core.SubscriptionStore
import app.ads.AdManager

class SplashManagerImpl(
    private val autoLoginUseCase: AutoLoginUseCase,
    private val startUpAdManager: StartUpAdManager,
    private val initialManager: CoroutineTask,
    private val advertisingInterstitialManager: AdvertisingInterstitialManager,
    private val advertisingRewardedManager: AdManager,
    private val sessionManager: SubscriptionStore
) : UploadController {
    /**
     * Starts at 0; runStartup's action lambda writes it, and outside readers get the read-only
     * progress view.
     */
    internal val mutableState: MutableStateFlow<Int> = MutableStateFlow(0)
    private val state: StateFlow<Int> = mutableState.asStateFlow()
    override suspend fun runStartup(activity: Activity, skipAutoLogin: Boolean): Result<Unit> {
        return runCatching {
            initialManager.execute(
                task = {
                    reset()
                    advertisingInterstitialManager.initialize(activity)
                    advertisingRewardedManager.initialize(activity)
                    loadAd()
                },
                action = { mutableState.value = it },
                isError = {
                    if (!skipAutoLogin) {
                        autoLoginUseCase(Unit)
                    }
                }
            )
            // The premium refresh runs after execute returns and is skipped together with
            // auto-login; a true result enables the start-up ad.
            if (!skipAutoLogin) {
                val existPremium = sessionManager.refreshPremium()
                if (existPremium) {
                    startUpAdManager.enableStartUpAd()
                }
            }
            Unit
        }
    }

    // Polls until the interstitial ad is ready.
    suspend fun loadAd() {
        // Checks every 500 ms and gives up after 10 s (no fill, offline), as the start-up ad does.
        withTimeoutOrNull(TimeUnit.SECONDS.toMillis(10)) {
            // On timeout, withTimeoutOrNull returns null, so loadAd returns normally and startup
            // goes on without a ready ad.
            while (!advertisingInterstitialManager.isReady()) {
                delay(500)
            }
        }
    }

    /**
     * Called first in the setup task, so a repeated runStartup initializes both managers from a
     * destroyed state.
     */
    override fun reset() {
        advertisingInterstitialManager.destroy()
        advertisingRewardedManager.destroy()
    }

    override val progress: StateFlow<Int> get() = state
}
