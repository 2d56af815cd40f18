package ads

import interstitial.InterstitialComponent
import interstitial.InterstitialFeature

/** The wiring's names for the ad feature's api and its holder: the interstitial component and InterstitialFeature. */
typealias AdFeatureApi = InterstitialComponent

typealias AdComponentHolder = InterstitialFeature
