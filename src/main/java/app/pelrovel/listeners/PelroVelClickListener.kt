/*
 * Sends a Dismiss event to the fragment's view model channel on every click; trySend does not
 * suspend, so the event is dropped if the channel cannot take it.
 */
package app.pelrovel.listeners

import android.view.View
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment

class PelroVelClickListener(
    private val fragment: PelroVelFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.events.trySend(PelroVelEvent.Dismiss)
    }
}
