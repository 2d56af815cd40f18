package app.ads

import android.app.Activity

/**
 * Ad lifecycle: loadAd suspends and returns a Result, and show needs an Activity.
 */
interface AdManager {
    suspend fun loadAd(adId: String): Result<Unit>
    fun show(activity: Activity)
    fun destroy()
}
