/*
 * Exposes the feature's three ad managers on top of BaseComponent; InterstitialComponentImpl
 * creates them from InterstitialDependencies.
 */
package interstitial

import ads.AdvertisingInterstitialManager
import ads.StartUpAdManager
import ads.TrayAdManager
import app.component.BaseComponent

interface InterstitialComponent : BaseComponent {
    val advertisingInterstitialManager: AdvertisingInterstitialManager
    val startUpAdManager: StartUpAdManager
    val trayAdManager: TrayAdManager
}
