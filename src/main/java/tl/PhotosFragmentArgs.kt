/*
 * Holds the photos screen's navigation arguments and rebuilds them from a Bundle. fromBundle reads
 * userId, publicId and photos in that order. It throws IllegalArgumentException at the first key
 * that is missing or stored as null, so a bundle lacking both userId and photos reports only
 * userId.
 */
package tl

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhotosFragmentArgs(
    val userId: String,
    val publicId: String,
    val photos: Array<String>
) : NavArgs {
    /**
     * @suppress
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotosFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its values with
            // this class's loader.
            bundle.classLoader = PhotosFragmentArgs::class.java.getClassLoader()
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __publicId : String?
            if (bundle.containsKey("publicId")) {
                __publicId = bundle.getString("publicId")
                if (__publicId == null) {
                    throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            val __photos : Array<String>?
            if (bundle.containsKey("photos")) {
                // getStringArray also returns null when the stored value is not a String array, so
                // such a value ends in the null-value error.
                __photos = bundle.getStringArray("photos")
                if (__photos == null) {
                    throw IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photos\" is missing and does not have an android:defaultValue")
            }
            // An empty photos array passes every check and is kept as given.
            return PhotosFragmentArgs(
                __userId,
                __publicId,
                __photos
            )
        }
    }
}
