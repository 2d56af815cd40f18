package interstitials

import interstitial.InterstitialComponent
import interstitial.InterstitialFeature

/** The wiring's names for the interstitial feature's api and its holder. */
typealias AdvertisingInterstitialsFeatureApi = InterstitialComponent

typealias AdvertisingInterstitialsFeatureGraph = InterstitialFeature
