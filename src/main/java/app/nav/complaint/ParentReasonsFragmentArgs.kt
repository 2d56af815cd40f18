/*
 * Rebuilds the parent reasons screen's arguments from a Bundle and requires a non-null publicId
 * string.
 */
package app.nav.complaint

import android.os.Bundle
import androidx.navigation.NavArgs

data class ParentReasonsFragmentArgs(
    val publicId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParentReasonsFragmentArgs {
            // Sets the loader the bundle uses when it unparcels its values.
            bundle.classLoader = ParentReasonsFragmentArgs::class.java.classLoader
            val __publicId : String?
            if (bundle.containsKey("publicId")) {
                __publicId = bundle.getString("publicId")
                // A key that is present but holds null is rejected like a missing key, with
                // IllegalArgumentException.
                if (__publicId == null) {
                    throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            return ParentReasonsFragmentArgs(__publicId)
        }
    }
}
