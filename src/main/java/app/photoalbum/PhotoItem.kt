/*
 * One row of EditPhotoAdapter: the ids used to build the photo URL, the main-photo flag and two
 * click callbacks.
 */
package app.photoalbum

data class PhotoItem(
    val userId: String,
    val photoId: String,
    val isMain: Boolean,
    val onDoMainClicked: () -> Unit,
    val onAddClicked: () -> Unit
)
