/*
 * Handles toolbar menu clicks on the photo album screen by requesting the report screen for the
 * selected photo.
 */
package ui.listeners

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment

class PhotoAlbumMenuListener(
    private val fragment: PhotoAlbumFragment,
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val viewModel = fragment.viewModel
        if (item.itemId == R.id.complain) {
            // With no photo selected nothing is sent; otherwise report arguments are built using a
            // fixed request key.
            viewModel.selectedPhoto?.let { selectedPhoto ->
                val args = viewModel.profileNavigationManager.toReport(selectedPhoto, "REQUEST_KEY")
                viewModel.events.trySend(PhotoAlbumEvent.ShowScreen(args))
            }
        }
        // Every item counts as handled, including ones other than complain.
        return true
    }
}
