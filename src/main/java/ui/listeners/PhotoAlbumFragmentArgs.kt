/*
 * Holds the photo album screen's navigation arguments and rebuilds them from a Bundle, requiring
 * userId and photos and defaulting the rest.
 */
package ui.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhotoAlbumFragmentArgs(
    val userId: String,
    val photos: Array<String>,
    val publicId: String?,
    val startPosition: Int,
    val eventPrefix: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoAlbumFragmentArgs {
            // Sets the class loader so values the bundle unparcels resolve against this app's
            // classes.
            bundle.classLoader = PhotoAlbumFragmentArgs::class.java.classLoader
            val __userId: String
            // A required key must be present and non-null; absence and an explicit null both throw
            // IllegalArgumentException.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")?:throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __photos: Array<String>
            if (bundle.containsKey("photos")) {
                __photos = bundle.getStringArray("photos")?:throw IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"photos\" is missing and does not have an android:defaultValue")
            }
            // Optional keys fall back to null, or 0 for startPosition, when absent; a present key
            // holding null stays null.
            val __publicId: String? = if (bundle.containsKey("publicId")) bundle.getString("publicId")
 else null
            // getInt also yields 0 when the stored value is not an Int, e.g. a String.
            val __startPosition: Int = if (bundle.containsKey("startPosition")) bundle.getInt("startPosition") else 0
            val __eventPrefix: String? = if (bundle.containsKey("eventPrefix")) bundle.getString("eventPrefix") else null
            return PhotoAlbumFragmentArgs(__userId, __photos, __publicId, __startPosition, __eventPrefix)
        }
    }
}
