package app.debug

import android.view.View
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.debugger.TrTestFragment
import com.applovin.impl.h1_2
import com.applovin.impl.mediation.debugger.ui.testmode.a_2

/**
 * kind 0 expects TrTestFragment, 1 h1_2, others a_2. Another type throws ClassCastException.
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
            1 -> h1_2.a(target as h1_2, v)
            else -> a_2.d(target as a_2, v)
        }
    }
}
