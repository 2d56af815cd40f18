package interstitials

import interstitial.InterstitialFeature

/** The holder of the interstitial component (InterstitialFeature) under the name the account wiring uses. */
typealias AdvertisingInterstitialsFeatureGraph = InterstitialFeature
