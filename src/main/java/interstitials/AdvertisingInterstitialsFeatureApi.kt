package interstitials

/**
 * The interstitial component (start-up, tray and in-app interstitial managers) under the name the
 * account wiring uses; held by interstitial.InterstitialFeature.holder.
 */
typealias AdvertisingInterstitialsFeatureApi = interstitial.InterstitialComponent
