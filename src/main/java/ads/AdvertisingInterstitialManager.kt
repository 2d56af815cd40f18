package ads

import android.app.Activity

/**
 * The interstitial ad of the app (AdvertisingInterstitialManagerImpl).
 */
interface AdvertisingInterstitialManager {
    /**
     * Shows the ad for placement and suspends until it is closed; fails when no ad is ready.
     * Ad-free users get success without an ad unless ignoreAdFree is set.
     */
    suspend fun show(placement: String, ignoreAdFree: Boolean): Result<Unit>

    fun initialize(activity: Activity)

    fun destroy()

    fun isReady(): Boolean
}
