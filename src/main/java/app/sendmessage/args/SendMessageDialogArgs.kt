/*
 * Navigation arguments for the send-message dialog, holding only the required publicId. fromBundle
 * first checks presence through BundleUtils.hasArgument, then reads the string. A missing key or a
 * stored null both throw IllegalArgumentException, so every built instance has a non-null id.
 */
package app.sendmessage.args

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils

data class SendMessageDialogArgs(
    val publicId: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SendMessageDialogArgs {
            if (!BundleUtils.hasArgument(bundle, SendMessageDialogArgs::class.java, "publicId")) {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            val publicId = bundle.getString("publicId")
                ?: throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
            return SendMessageDialogArgs(publicId)
        }
    }
}
