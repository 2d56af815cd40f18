/*
 * Navigation arguments for the complaint screen, rebuilt from a Bundle. fromBundle requires
 * publicId to be both present and non-null, and throws IllegalArgumentException in either failing
 * case. requestKey is optional.
 */
package app.complaint

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils

data class ComplaintFragmentArgs(
    val publicId: String,
    val requestKey: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplaintFragmentArgs {
            if (!BundleUtils.hasArgument(bundle, "bundle", ComplaintFragmentArgs::class.java, "publicId")) {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            val publicId = bundle.getString("publicId")
                ?: throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
            // The containsKey guard keeps requestKey null when the key is absent, while a present
            // key yields whatever string, possibly null, is stored under it.
            val requestKey = if (bundle.containsKey("requestKey")) {
                bundle.getString("requestKey")
            } else null
            return ComplaintFragmentArgs(publicId, requestKey)
        }
    }
}
