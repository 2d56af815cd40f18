/*
 * Routes a click to one of five screens by kind, casting the held object to the type that kind
 * expects, so a mismatch throws ClassCastException. Kind 0 resets the tracker's session counter to
 * -1 and then sends a session. Kind 1 runs the photo callback. Kinds 2 to 4 post an event to the
 * view model's channel with trySend, whose result is ignored.
 */
package app.debug

import android.view.View
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.debugger.TrTestFragment
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderState
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment

class ActionClickListener(
    private val fragment: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment as TrTestFragment).let {
                FenlavikTracker.getInstallManager().sessionCounter.count = -1
                FenlavikTracker.getInstallManager().sendSession()
            }

            // The ?. call makes the click do nothing while onAddPhotoClicked is null.
            1 -> (fragment as UploadBlockView).onAddPhotoClicked?.invoke()
            2 -> (fragment as GenderFragment).run {
                viewModel.events.trySend(GenderState.Idle)
            }
            3 -> (fragment as NameFragment).run {
                viewModel.events.trySend(NameEvent.Dismiss)
            }
            else -> (fragment as SexualityFragment).run {
                viewModel.events.trySend(SexualityEffect.Idle)
            }
        }
    }
}
