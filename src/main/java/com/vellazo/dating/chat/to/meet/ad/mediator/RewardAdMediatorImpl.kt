/*
 * Shows a rewarded ad for the placement and, if that fails, shows an interstitial for the same
 * placement with ad-free status ignored; the result is success if either ad completes.
 */
package com.vellazo.dating.chat.to.meet.ad.mediator

import actions.SuspendStringHandler
import app.ads.AdManager
import ads.AdvertisingInterstitialManager

class RewardAdMediatorImpl(
    private val advertisingRewardedManager: AdManager,
    private val advertisingInterstitialManager: AdvertisingInterstitialManager,
) : SuspendStringHandler {

    override suspend fun handle(arg: String): Result<Unit> {
        // Falls back to an interstitial when the rewarded ad fails
        return advertisingRewardedManager.show(arg)
            .recoverCatching {
                // If the interstitial also fails, getOrThrow rethrows and recoverCatching returns
                // that failure, so the rewarded ad's error is dropped.
                advertisingInterstitialManager.show(arg, true)
                    .getOrThrow()
            }
    }

}
