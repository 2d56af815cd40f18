package app.debug

import android.view.View
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.debugger.TrTestFragment
import com.applovin.impl.p1_2
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopEvent
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment

/**
 * kind 0 expects TrTestFragment, 1 p1_2, others ShopFragment. Another type throws
 * ClassCastException.
 */
class DebugActionClickListener(
    private val fragment: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment as TrTestFragment).run {
                FenlavikTracker.aliveManager.runSendAliveDemon()
            }
            1 -> p1_2.e(fragment as p1_2, v)
            else -> (fragment as ShopFragment).run {
                val model = viewModel
                // The close is logged before the event is sent, so it is recorded even if trySend
                // fails.
                model.analytics.logEvent("shop_Close")
                model.events.trySend(ShopEvent.Close)
            }
        }
    }
}
