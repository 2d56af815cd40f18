package bonus

/**
 * Shows the interstitial of the notification tabs (TabsInterstitialAds2: placement "tabs_interstitial").
 */
interface TabsInterstitialAds {
    fun onCancel()
}
