package app.wiring

import bonus.TabsInterstitialAds
import com.vellazo.dating.chat.to.meet.App

class TabsInterstitialAds2(
    private val app: App
) : TabsInterstitialAds {
    /**
     * Always uses the fixed placement "tabs_interstitial", whatever screen triggers it.
     */
    override fun onCancel() = app.storageService.interstitialAds.show("tabs_interstitial")
}
