/*
 * Models the three kinds of rows in the profile photo list, each carrying the ids or profile data
 * it shows plus the click callbacks the adapter wires to its views.
 */
package app.photos.list

import chest.model.ProfileInfo

sealed class PhotoListItem {

    data class Photo(
        val photoId: String,
        val userId: String,
        val onItemClicked: () -> Unit
    ) : PhotoListItem() {
        // The click under the name the R8 click lambdas use.
        val onClick: () -> Unit get() = onItemClicked
    }

    data class UserName(
        val profileInfo: ProfileInfo,
        val isOnline: Boolean,
        val onPhotoClicked: () -> Unit,
        val onItemClicked: () -> Unit
    ) : PhotoListItem()

    data class BlockedPhoto(
        val photoId: String,
        val userId: String,
        val price: Int,
        val onOpenClicked: () -> Unit
    ) : PhotoListItem()
}
