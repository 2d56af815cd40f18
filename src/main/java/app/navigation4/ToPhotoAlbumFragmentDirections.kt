/*
 * Describes navigation to a photo album screen, carrying the user, a photo list, a start position
 * and two optional strings. arguments packs all five values under fixed keys, and equality,
 * hashing and toString cover the same five values.
 */
package app.navigation4

import android.os.Bundle

import androidx.navigation.NavDirections

import com.vellazo.dating.chat.to.meet.R

class ToPhotoAlbumFragmentDirections(

    val startPosition: Int,
    val userId: String,
    val publicId: String?,
    val eventPrefix: String?,
    val photos: Array<String>
) : NavDirections {

    override val actionId = R.id.toPhotoAlbumFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("userId", this@ToPhotoAlbumFragmentDirections.userId)
            putStringArray("photos", this@ToPhotoAlbumFragmentDirections.photos)
            // A null publicId or eventPrefix is put into the Bundle as a null value under its key,
            // so the key is still present.
            putString("publicId", this@ToPhotoAlbumFragmentDirections.publicId)
            putInt("startPosition", this@ToPhotoAlbumFragmentDirections.startPosition)
            putString("eventPrefix", this@ToPhotoAlbumFragmentDirections.eventPrefix)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToPhotoAlbumFragmentDirections) return false

        if (userId != other.userId) return false
        // Arrays compare by identity with !=, so contentEquals is used: two instances holding
        // separate arrays ["a", "b"] still count as equal.
        if (!photos.contentEquals(other.photos)) return false
        if (publicId != other.publicId) return false
        if (startPosition != other.startPosition) return false
        if (eventPrefix != other.eventPrefix) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // contentHashCode matches the contentEquals check above, so instances that are equal also
        // hash alike.
        result = 31 * result + photos.contentHashCode()
        // A null optional field adds 0, for example when publicId is null the result is just 31
        // times the previous result.
        result = 31 * result + (publicId?.hashCode() ?: 0)
        result = 31 * result + startPosition
        result = 31 * result + (eventPrefix?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToPhotoAlbumFragment(" +
                "userId=$userId, " +
                "photos=${photos.contentToString()}, " +
                "publicId=$publicId, " +
                "startPosition=$startPosition, " +
                "eventPrefix=$eventPrefix)"
    }
}
