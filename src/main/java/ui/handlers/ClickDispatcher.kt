/*
 * Turns a click into a close request on one of three screens chosen by kind. The gifts screen logs
 * a back event and sends a Close effect, while the coins and photo album screens send a Dismiss
 * event. Each branch sends with trySend, which never suspends inside the click callback, and ends
 * in Unit so onClick returns Unit.
 */
package ui.handlers

import android.view.View
import base.LayoutFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.VelmeZoEvent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.VelmeZoFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.VelmeZoViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent

/** Click listener that closes one of several screens, selected by [kind]. */
class ClickDispatcher(val target: LayoutFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) = when (kind) {
        0 -> {
            val f = target as GiftsFragment; f.giftsViewModel.run {
                analytics.logEvent("sendgift_Back")
                // trySend returns a result instead of throwing, so a full or closed channel drops
                // the Close without notice.
                effects.trySend(GiftsEffect.Close)
                Unit
            }
        }
        1 -> {
            // The view model is read through the fragment's lazy and then cast, so that lazy must
            // hold a VelmeZoViewModel.
            val f = target as VelmeZoFragment
            (f.viewModelLazy.value as VelmeZoViewModel).eventChannel.trySend(VelmeZoEvent.Dismiss)
            Unit
        }
        else -> {
            // Any kind other than 0 and 1 reaches this branch.
            val f = target as EditPhotoAlbumFragment
            f.viewModel.eventChannel.trySend(PhotoAlbumEvent.Dismiss)
            Unit
        }
    }
}
