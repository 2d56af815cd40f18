package app.ads

import interstitial.InterstitialComponent

/** The wiring's name for the ad feature's api: the interstitial component (InterstitialFeature.holder). */
typealias AdFeatureApi = InterstitialComponent
