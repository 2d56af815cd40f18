/*
 * Reads the send-message dialog's navigation arguments from a Bundle into a data class. fromBundle
 * requires both userName and requestKey to be non-null strings and throws IllegalArgumentException
 * otherwise.
 */
package app.sendmessage.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils

data class SendMessageDialogArgs(
    val userName: String,
    val requestKey: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendMessageDialogArgs {
            if (!BundleUtils.hasArgument(
                    bundle,
                    SendMessageDialogArgs::class.java,
                    "userName"
                )
            ) {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            // A key can be present with a null value and still pass the presence check above, so
            // this separate null check is needed.
            val userName: String? = bundle.getString("userName")

            if (userName == null) {
                throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
            }

            // This runs after the userName checks, so a bundle missing both arguments reports
            // userName first.
            if (!bundle.containsKey("requestKey")) {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }

            val requestKey: String? = bundle.getString("requestKey")
            if (requestKey == null) {
                throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
            }
            return SendMessageDialogArgs(userName, requestKey)
        }
    }
}
