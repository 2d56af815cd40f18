/*
 * Holds the navigation arguments for the album editing screen and rebuilds them from a Bundle. It
 * fails with IllegalArgumentException when a required key is absent or publicId holds null.
 */
package app.photos.nav

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils

data class EditPhotoAlbumFragmentArgs(
    val publicId: String,
    val startPhotoId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("Deprecation")
        fun fromBundle(bundle: Bundle): EditPhotoAlbumFragmentArgs {
            // Presence of publicId is checked through BundleUtils, while startPhotoId below is
            // checked with the bundle's own containsKey.
            if (!BundleUtils.hasArgument(bundle, EditPhotoAlbumFragmentArgs::class.java, KEY_PUBLIC_ID)) {
                throw IllegalArgumentException("Required argument \"$KEY_PUBLIC_ID\" is missing and does not have an android:defaultValue")
            }

            // A present key that stores null still fails here, because publicId is non-null.
            val publicId = bundle.getString(KEY_PUBLIC_ID)
                ?: throw IllegalArgumentException("Argument \"$KEY_PUBLIC_ID\" is marked as non-null but was passed a null value.")

            // The key must exist, but a stored null is accepted and passes through as a null
            // startPhotoId.
            if (!bundle.containsKey(KEY_START_PHOTO_ID)) {
                throw IllegalArgumentException("Required argument \"$KEY_START_PHOTO_ID\" is missing and does not have an android:defaultValue")
            }

            return EditPhotoAlbumFragmentArgs(
                publicId = publicId,
                startPhotoId = bundle.getString(KEY_START_PHOTO_ID)
            )
        }

        private const val KEY_PUBLIC_ID = "publicId"
        private const val KEY_START_PHOTO_ID = "startPhotoId"
        private const val KEY_BUNDLE = "bundle"
    }
}
