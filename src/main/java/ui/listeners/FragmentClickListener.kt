/*
 * Turns a view click into a Dismiss event on one screen's view model, picking the screen by a
 * number fixed at construction.
 */
package ui.listeners

import android.view.View
import base.LayoutFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment

/** Sends a dismiss event; [screen] 0 is the photo album, 1 the age screen, anything else the looking gender screen. */
class FragmentClickListener(
    private val fragment: LayoutFragment,
    private val screen: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The fragment is cast to the type the number implies, so a mismatched pair throws
        // ClassCastException on click.
        when (screen) {
            0 -> {
                val viewModel = (fragment as PhotoAlbumFragment).viewModel
                // trySend never suspends; if the channel cannot take the event it is dropped and
                // the result ignored.
                viewModel.events.trySend(PhotoAlbumEvent.Dismiss)
            }

            1 -> {
                val viewModel = (fragment as AgeFragment).viewModel
                viewModel.events.trySend(AgeEvent.Dismiss)
            }

            else -> {
                // Any value other than 0 or 1 lands here, e.g. 2 or -1.
                val viewModel = (fragment as LookingGenderFragment).viewModel
                viewModel.events.trySend(LookingGenderEvent.Dismiss)
            }
        }
    }
}
