/*
 * Kind 0 registers the debug view model's session as a purchase with the tracker. Every other kind
 * posts Dismiss to a BodyTypeFragment's events. A fragment of the wrong type throws
 * ClassCastException.
 */
package app.debug

import android.view.View
import androidx.fragment.app.Fragment
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.debugger.TrTestFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.UiEffect

class NavigationClickListener(
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (fragment as TrTestFragment).run {
                FenlavikTracker.registerPurchase(trViewModel.session)
            }
            else -> (fragment as BodyTypeFragment).run {
                viewModel.events.trySend(UiEffect.Dismiss)
            }
        }
    }
}
