package albummenu

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The photo album menu's model: each button sends one event, which the sheet turns into its
 * fragment result.
 */
class PhotoAlbumMenuViewModel : ViewModel() {
    val eventChannel = Channel<PhotoAlbumMenuEvent>(Channel.BUFFERED)
    val events: Flow<PhotoAlbumMenuEvent> = eventChannel.receiveAsFlow()

    fun onDeleteClicked() {
        eventChannel.trySend(PhotoAlbumMenuEvent.DeletePhoto)
    }

    fun onUploadNewPhotoClicked() {
        eventChannel.trySend(PhotoAlbumMenuEvent.UploadNewPhoto)
    }
}
