/*
 * Holds two navigation arguments and rebuilds them from a Bundle. requestKey is required and must
 * be non-null, while eventPrefix is optional.
 */
package app.watchvideo.args

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils

data class WatchVideoDialogArgs(val requestKey: String, val eventPrefix: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WatchVideoDialogArgs {
            val requestKey: String?
            if (BundleUtils.hasArgument(bundle, WatchVideoDialogArgs::class.java, "requestKey")) {
                requestKey = bundle.getString("requestKey")
                // A key that is present but holds a null value is rejected too, not only a missing
                // key.
                if (requestKey == null) throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
            } else
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")

            // A missing eventPrefix, or one stored as null, yields null.
            val eventPrefix =
                if (bundle.containsKey("eventPrefix")) bundle.getString("eventPrefix") else null

            return WatchVideoDialogArgs(requestKey = requestKey, eventPrefix = eventPrefix)
        }
    }

}
