/*
 * On cancel, reports the fixed placement "tabs_interstitial" to the ad reaction component's
 * analytics tracker. The component is fetched from its holder and cast on every call, and the cast
 * throws ClassCastException if the holder returns another type.
 */
package app.wiring

import bonus.TabsInterstitialAds
import com.vellazo.dating.chat.to.meet.App
import app.di4.AppComponent as AdReactionComponent
import app.di4.ComponentHolder as AdReactionComponentHolder

class TabsInterstitialAds2(
    private val app: App
) : TabsInterstitialAds {
    override fun onCancel() = (AdReactionComponentHolder.componentFactory.getComponent() as AdReactionComponent).getAnalyticsTracker().onPlacementTriggered("tabs_interstitial")
}
