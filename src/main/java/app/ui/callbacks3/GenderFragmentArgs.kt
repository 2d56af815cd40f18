/*
 * Reads the gender screen's navigation arguments from a Bundle, falling back to false when
 * isSocialAuth is absent.
 */
package app.ui.callbacks3

import android.os.Bundle
import androidx.navigation.NavArgs

data class GenderFragmentArgs(
    val isSocialAuth: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenderFragmentArgs {
            bundle.setClassLoader(GenderFragmentArgs::class.java.classLoader)
            val __isSocialAuth : Boolean
            // Checking the key first keeps a missing entry at false, so an empty Bundle yields
            // GenderFragmentArgs(false).
            if (bundle.containsKey("isSocialAuth")) {
                __isSocialAuth = bundle.getBoolean("isSocialAuth")
            } else {
                __isSocialAuth = false
            }
            return GenderFragmentArgs(__isSocialAuth)
        }
    }
}
