package interstitial

import app.component.LazyComponentHolder

/**
 * Holds the interstitial component: one AdvertisingInterstitialManager shared by the splash, the
 * start-up ad, the tray ad, the ad reactions and the screens that show interstitials.
 */
object InterstitialFeature {

    val holder = LazyComponentHolder<InterstitialComponent, InterstitialDependencies, InterstitialComponent>(
        { InterstitialComponentImpl(it) }
    )

    // The component, built on first use (see LazyComponentHolder).
    fun get(): InterstitialComponent = holder.getComponent()
}
