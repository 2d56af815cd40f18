/*
 * Adapts PhotoFragment.Content into a two-argument function object that carries the flags captured
 * at construction.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoFragment

// Recomposes the fragment's content with the captured change flags.
class PhotoFragmentContent(
    val photoFragment: PhotoFragment,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is ignored; bit 1 is set on the captured flags (6 becomes 7)
        // before updateChangedFlags.
        photoFragment.Content(composer, updateChangedFlags(changedFlags or 1))
    }
}
