package interstitial

import adreaction.AdReactionManager
import adtracking.AdFreeManager
import android.content.Context
import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.domain.contracts.ResultListener

interface InterstitialDependencies : BaseNetworkComponent {
    val context: Context
    val logger: Logger2

    /** Receives the revenue of every shown interstitial (Singular). */
    val singularManager: ResultListener
    val adFreeManager: AdFreeManager

    /**
     * Read only when the start-up or tray ad manager is first built: the ad-reaction component
     * itself needs the interstitial manager of this component.
     */
    val adReactionManager: AdReactionManager
}
