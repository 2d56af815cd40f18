package jl

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

/**
 * Opens the grid of all own photos (PhotosFragment); read back by tl.PhotosFragmentArgs.
 */
class PhotosUpdateRequest(
    val userId: String,
    val publicId: String,
    val photos: Array<String>
) : NavDirections {
    override val actionId: Int
        get() = R.id.toPhotosFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("userId", userId)
            putString("publicId", publicId)
            putStringArray("photos", photos)
        }
}
