/*
 * Shows a banner ad inside a given FrameLayout and reports its lifecycle. showContainer first
 * clears any earlier banner through hideContainer, then builds a MaxAdView that uses this object
 * as both event and revenue listener, starts loading it and adds it so it fills the container. A
 * display is logged as a Firebase analytics event carrying the ad's revenue, then runs the
 * callback stored by setup. Paid revenue goes to singularManager, and the remaining events are
 * only written to ErrorLogger.
 */
package ads

import android.widget.FrameLayout

import androidx.core.view.children

import app.analytics.Logger2
import app.domain.contracts.ResultListener
import app.tokenfeature.TokenScreen

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType

import logging.ErrorLogger


class BannerAdListener(
    val analytics: Logger2,
    val singularManager: ResultListener
) : MaxAdViewAdListener,
    MaxAdRevenueListener,
    TokenScreen {

    /**
     * Stored by setup and run on each display; while it is null, a display is only logged.
     */
    var displayCallback: (() -> Any)? = null

    override fun setup(feature: (() -> Any)?) {
        displayCallback = feature
    }

    override fun showContainer(adContainer: FrameLayout) {
        // Clearing first means that after repeated calls the container holds only the new banner.
        hideContainer(adContainer)
        val adView = MaxAdView("YOUR_MAX_AD_UNIT_ID", adContainer.context)
        adView.setPlacement("banner_main")
        adView.setListener(this)
        adView.setRevenueListener(this)

        // Loading starts before the view is attached, and the outcome arrives later through
        // onAdLoaded or onAdLoadFailed on this listener.
        adView.loadAd()

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        adContainer.addView(adView, layoutParams)

    }

    override fun hideContainer(adContainer: FrameLayout) {
        // Each MaxAdView child is destroyed before it is detached, and children of other types
        // stay in place.
        adContainer.children.filterIsInstance<MaxAdView>().forEach { adView ->
            adView.destroy()
            adContainer.removeView(adView)
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        ErrorLogger.logInfo("onAdClicked: $ad")
    }

    override fun onAdCollapsed(ad: MaxAd) {
        ErrorLogger.logInfo("onAdCollapsed: $ad")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        ErrorLogger.logInfo("onAdDisplayFailed: $ad, $error")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // The ad's revenue is sent as the value, the currency is fixed to USD, and the event goes
        // to Firebase only.
        analytics.logEvent(
            "ads_displayed",
            mapOf(
                "value" to ad.revenue,
                "currency" to "USD"
            ), listOf(AnalyticsType.FIREBASE)
        )
        // The callback runs after the analytics event, once for every display.
        displayCallback?.invoke()
    }

    override fun onAdExpanded(ad: MaxAd) {
        ErrorLogger.logInfo("onAdExpanded: $ad")
    }

    override fun onAdHidden(ad: MaxAd) {
        ErrorLogger.logInfo("onAdHidden: $ad")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        ErrorLogger.logInfo("onAdLoadFailed: $adUnitId, $error")
    }

    override fun onAdLoaded(ad: MaxAd) {
        ErrorLogger.logInfo("onAdLoaded: $ad")
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // The revenue is passed on unchanged, and this is the only call made on singularManager.
        singularManager.onAdRevenue(ad.revenue)
    }
}
