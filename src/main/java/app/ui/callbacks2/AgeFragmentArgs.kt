/*
 * Reads the age screen's navigation arguments out of a Bundle into an immutable value: signUpData
 * is required and must be non-null, while isSocialAuth is optional.
 */
package app.ui.callbacks2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

data class AgeFragmentArgs(
    val signUpData: SignUpData,
    val isSocialAuth: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgeFragmentArgs {
            // hasArgument also sets the bundle's class loader to this class's loader, so it must
            // run before bundle.get, which needs that loader to unpack a custom SignUpData.
            if (!BundleUtils.hasArgument(bundle, AgeFragmentArgs::class.java, "signUpData")) {
                throw IllegalArgumentException("""Required argument "signUpData" is missing and does not have an android:defaultValue""")
            }
            // The check is on the class, not the value, so it throws even when the key is present.
            if (!Parcelable::class.java.isAssignableFrom(SignUpData::class.java) && !Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                throw UnsupportedOperationException("${SignUpData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null ends up here, separate from the missing-key
            // error above.
            val signUpData = bundle.get("signUpData") as SignUpData? ?: kotlin.run {
                throw IllegalArgumentException("""Argument "signUpData" is marked as non-null but was passed a null value.""")
            }
            // A missing key defaults to false.
            val isSocialAuth = if (bundle.containsKey("isSocialAuth")) bundle.getBoolean("isSocialAuth") else false
            return AgeFragmentArgs(signUpData, isSocialAuth)
        }
    }
}
