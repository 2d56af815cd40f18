package app.wiring

import app.di6.Callback2
import com.vellazo.dating.chat.to.meet.App

/**
 * onComplete passes the placement through unchanged. onCancel shows adController, not the
 * interstitial.
 */
class InterstitialAdsProvider(private val app: App) : Callback2 {
    override fun onComplete(placement: String) = app.storageService.interstitialAds.show(placement)
    override fun onCancel() = app.sessionStore.adController.show()
}
