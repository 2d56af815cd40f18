/*
 * Typed navigation arguments that carry one required publicId string, rebuilt from a Bundle by
 * fromBundle, which rejects a missing or null value.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils

data class MatchFragmentArgs(
    val publicId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchFragmentArgs {
            // Presence is checked before the read, so a missing key and a key stored as null raise
            // different IllegalArgumentException messages.
            if (!BundleUtils.hasArgument(bundle, MatchFragmentArgs::class.java, "publicId")) {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            return MatchFragmentArgs(
                publicId = bundle.getString("publicId")
                    ?: throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
