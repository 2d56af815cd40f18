package app.ads

import android.app.Activity

/**
 * Rewarded ad: show(placement) suspends until the ad is done and returns a Result; show(activity)
 * sets the ad up on an Activity.
 */
interface AdManager {
    suspend fun show(placement: String): Result<Unit>
    fun show(activity: Activity)
    fun destroy()
}
