package app.debug

import android.view.View
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.debugger.TrTestFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopEvent
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment

/**
 * kind 0 expects TrTestFragment, others ShopFragment. Another type throws ClassCastException. (R8 also
 * merged an AppLovin debugger click lambda in as kind 1: an obfuscated class with no public counterpart.)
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
            else -> (fragment as ShopFragment).run {
                val model = getShopViewModel()
                // The close is logged before the event is sent, so it is recorded even if trySend
                // fails.
                model.analytics.logEvent("shop_Close")
                model.events.trySend(ShopEvent.NavigateClose)
            }
        }
    }
}
