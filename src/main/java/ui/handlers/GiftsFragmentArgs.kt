/*
 * Holds the gifts screen's one required navigation argument and rebuilds it from a Bundle,
 * rejecting a missing or null requestKey.
 */
package ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftsFragmentArgs(val requestKey: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftsFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its values.
            bundle.classLoader = GiftsFragmentArgs::class.java.classLoader
            val requestKey: String? = if (bundle.containsKey("requestKey")) {
                bundle.getString("requestKey")
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            // Passing containsKey is not enough, because a key stored with a null value also fails
            // here.
            if (requestKey == null) {
                throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
            }
            return GiftsFragmentArgs(requestKey)
        }
    }
}
