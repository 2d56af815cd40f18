/*
 * Navigation arguments for the daily reward screen, read from a Bundle by fromBundle.
 */
package dailyreward

import android.os.Bundle
import androidx.navigation.NavArgs

data class DailyRewardFragmentArgs(
    val isToolbarMode: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyRewardFragmentArgs {
            bundle.classLoader = DailyRewardFragmentArgs::class.java.classLoader
            // A missing isToolbarMode key yields false, the same as the constructor default.
            val isToolbarMode =
                bundle.takeUnless { !it.containsKey("isToolbarMode") }?.getBoolean("isToolbarMode")
                    ?: false
            return DailyRewardFragmentArgs(isToolbarMode)
        }
    }
}
