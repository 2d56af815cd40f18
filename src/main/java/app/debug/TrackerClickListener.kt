package app.debug

import android.view.View
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.debugger.TrTestFragment

/**
 * kind 0 expects TrTestFragment. R8 merged AppLovin's own debugger click lambdas into this class as
 * kinds 1 and 2 (obfuscated classes with no public counterpart); they are not the app's.
 */
class TrackerClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as TrTestFragment).let {
                // installSentTime is cleared before the forced loop, so it sends the install again.
                FenlavikTracker.getInstallManager().installSentTime = -1L
                FenlavikTracker.getInstallManager().checkSendingInstallDemon(true)
            }
        }
    }
}
