package adtracking

/**
 * What the interstitial component needs (context, logger, Singular revenue listener, ad-free check,
 * placement tracker), under the name the ad wiring uses.
 */
typealias AdTrackingDependencies = interstitial.InterstitialDependencies
