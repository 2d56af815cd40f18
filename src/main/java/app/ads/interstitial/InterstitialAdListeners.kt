/*
 * Groups the interstitial ad callbacks for load, show, close and show failure. Each takes a
 * LevelPlay listener that may be null plus the ad info, and the failure callback also receives the
 * error.
 */
package app.ads.interstitial

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

object InterstitialAdListeners {

    fun onAdLoaded(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo) {}

    fun onAdShown(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo) {}

    fun onAdClosed(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo) {}

    fun onAdShowFailed(
        listener: LevelPlayInterstitialAdListener?,
        error: LevelPlayAdError,
        adInfo: LevelPlayAdInfo
    ) {
    }
}
