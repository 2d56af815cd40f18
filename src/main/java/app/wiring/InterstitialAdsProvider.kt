package app.wiring

import app.di6.Callback2
import com.vellazo.dating.chat.to.meet.App
import app.di4.AppComponent as AdReactionComponent
import app.di4.ComponentHolder as AdReactionComponentHolder

/**
 * onPlacementTriggered passes the placement through unchanged to the ad reaction manager, which shows the
 * interstitial once the placement's threshold is reached. onCancel shows the start-up ad.
 */
class InterstitialAdsProvider(private val app: App) : Callback2 {
    override fun onPlacementTriggered(placement: String) = (AdReactionComponentHolder.componentFactory.getComponent() as AdReactionComponent).getAnalyticsTracker().onPlacementTriggered(placement)
    override fun onCancel() = app.startUpAdManager.showStartUp()
}
