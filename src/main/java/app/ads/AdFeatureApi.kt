package app.ads

/**
 * The interstitial component (start-up, tray and in-app interstitial managers) under the name the
 * wiring uses; held by interstitial.InterstitialFeature.holder.
 */
typealias AdFeatureApi = interstitial.InterstitialComponent
