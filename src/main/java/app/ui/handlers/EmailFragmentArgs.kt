/*
 * Rebuilds the email screen's arguments from a Bundle. It throws if the signUpData key is missing,
 * if SignUpData is neither Parcelable nor Serializable, or if the stored value is null.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

data class EmailFragmentArgs(val signUpData: SignUpData) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailFragmentArgs {
            // A missing key fails with IllegalArgumentException because the argument has no
            // default value to fall back on.
            if (!BundleUtils.hasArgument(
                    bundle,
                    EmailFragmentArgs::class.java,
                    "signUpData"
                )
            ) {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }
            // This type check runs before the value is read, so an unsupported SignUpData type
            // fails even when the key exists.
            if (!Parcelable::class.java.isAssignableFrom(SignUpData::class.java) &&
                !Serializable::class.java.isAssignableFrom(SignUpData::class.java)
            ) {
                throw UnsupportedOperationException("${SignUpData::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected here instead of producing args with
            // a null field.
            val signUpData = bundle.get("signUpData") as SignUpData?
                ?: throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
            return EmailFragmentArgs(signUpData)
        }
    }
}
