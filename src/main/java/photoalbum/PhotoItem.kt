/*
 * One album photo: IDs for its URL, blocked state, price and overlay click actions.
 */
package photoalbum

data class PhotoItem(
    val userId: String,
    val photoId: String,
    val isBlocked: Boolean,
    val price: Int,
    val onOpenClicked: () -> Unit,
    val onAddPhotoClicked: () -> Unit,
)
