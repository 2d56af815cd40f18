package albummenu

/**
 * What the photo album menu's view model asks its sheet to do: report a choice to the album
 * screen, or close without one.
 */
sealed class PhotoAlbumMenuEvent {
    object DeletePhoto : PhotoAlbumMenuEvent()

    object UploadNewPhoto : PhotoAlbumMenuEvent()

    object Cancel : PhotoAlbumMenuEvent()
}
