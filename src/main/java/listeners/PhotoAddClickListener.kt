package listeners

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumViewModel

/**
 * "Add photo" on a blocked photo of the album: viewers with 3 photos see every album, so this
 * logs the click and opens the own profile screen, where photos are added.
 */
class PhotoAddClickListener(
    private val logger: Logger2,
    private val viewModel: PhotoAlbumViewModel,
) : () -> Unit {
    override fun invoke() {
        logger.logEvent(viewModel.selectedPhotoId.orEmpty() + "_FullScreen_AddPhotos")
        viewModel.events.trySend(PhotoAlbumEvent.ShowScreen(viewModel.profileNavigationManager.toHome()))
    }
}
