/*
 * Rebuilds the password screen's navigation arguments from a Bundle, which must hold a non-null
 * signUpData entry. fromBundle runs three checks in order and throws on the first one that fails,
 * so any PasswordFragmentArgs it returns holds a SignUpData.
 */
package app.password.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

data class PasswordFragmentArgs(
    val signUpData: SignUpData,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordFragmentArgs {
            // When BundleUtils.hasArgument reports no signUpData entry, this fails with
            // IllegalArgumentException before any value is read.
            if (!BundleUtils.hasArgument(
                    bundle,
                    PasswordFragmentArgs::class.java,
                    "signUpData",
                )
            ) {
                throw IllegalArgumentException(
                    "Required argument \"signUpData\" is missing and does not have an android:defaultValue"
                )
            }
            // This tests the SignUpData class itself, not the stored value, so it gives the same
            // result on every call.
            if (!Parcelable::class.java.isAssignableFrom(SignUpData::class.java) &&
                !Serializable::class.java.isAssignableFrom(SignUpData::class.java)
            ) {
                throw UnsupportedOperationException(
                    SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored null takes the elvis branch and throws, and a value of another type fails
            // the cast with ClassCastException.
            val signUpData = bundle.get("signUpData") as SignUpData?
                ?: throw IllegalArgumentException(
                    "Argument \"signUpData\" is marked as non-null but was passed a null value."
                )
            return PasswordFragmentArgs(signUpData)
        }
    }
}
