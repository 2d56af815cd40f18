/*
 * Navigation directions that open the photo album editor for one public id, optionally starting at
 * a chosen photo.
 */
package app.feature

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class EditPhotoAlbumDirections(
    val publicId: String,
    val startPhotoId: String?
) : NavDirections {
    override val actionId: Int
        get() = R.id.toEditPhotoAlbumFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("publicId", publicId)
            // A null startPhotoId is still stored under its key, as a null value.
            putString("startPhotoId", startPhotoId)
        }

    override fun toString(): String =
        "ToEditPhotoAlbumFragment(publicId=$publicId, startPhotoId=$startPhotoId)"
}
