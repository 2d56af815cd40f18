/*
 * Typed navigation arguments for the search profile screen, holding one position that defaults to
 * 0.
 */
package search.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchProfileFragmentArgs(
    val position: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchProfileFragmentArgs {
            // This sets the class loader before anything is read, so any values in the bundle are
            // unparcelled with this class's loader.
            bundle.classLoader = SearchProfileFragmentArgs::class.java.classLoader
            // If the key is missing, the result is 0, the same as the constructor default; for
            // example, an empty bundle gives position 0 and a bundle holding 3 gives 3.
            val position = if (bundle.containsKey("position")) {
                bundle.getInt("position")
            } else {
                0
            }
            return SearchProfileFragmentArgs(position)
        }
    }
}
