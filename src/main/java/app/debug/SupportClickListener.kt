/*
 * Kind 0 points the tracker config at the production backend through the debug view model. Every
 * other kind sends Back to a HelpFragment's events. A fragment of another type throws
 * ClassCastException.
 */
package app.debug

import android.view.View
import androidx.fragment.app.Fragment
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.debugger.TrTestFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment

class SupportClickListener(
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment as TrTestFragment).run {
                trViewModel.setBackendType(BackendType.MODE_PROD)
            }

            else -> (fragment as HelpFragment).run {
                val model = viewModel
                model.events.trySend(HelpEvent.Back)
            }
        }
    }
}
