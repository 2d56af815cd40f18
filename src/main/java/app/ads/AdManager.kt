package app.ads

import android.app.Activity

/**
 * Rewarded ad: show(placement) suspends until the ad is done and returns a Result; initialize(activity)
 * sets the ad up on an Activity.
 */
interface AdManager {
    suspend fun show(placement: String): Result<Unit>
    fun initialize(activity: Activity)
    fun destroy()
}
