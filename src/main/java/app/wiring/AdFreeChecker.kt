/*
 * Reports the app as ad-free whenever the ad-free manager's trial flag is set.
 */
package app.wiring

import adtracking.AdFreeManager
import com.vellazo.dating.chat.to.meet.App

class AdFreeChecker(
    val app: App
) : AdFreeManager {

    override fun isAdFree(): Boolean {
        return app.adFreeManager.isTrialActive
    }
}
