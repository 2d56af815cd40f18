/*
 * Holds the profile screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * throws IllegalArgumentException when publicId or buttonMode is missing or null. A missing string
 * key becomes null and a missing boolean flag becomes false.
 */
package app.profile.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import java.io.Serializable

data class ProfileFragmentArgs(
    val publicId: String,
    val buttonMode: ProfileButtonMode,
    val requestKey: String?,
    val resultKeyIsHot: String?,
    val isPreviousButtonEnabled: Boolean,
    val isNextButtonEnabled: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // Sets the class loader so a button mode stored as Parcelable or Serializable can be
            // resolved when it is read back.
            bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("publicId")) {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null is rejected separately from a missing key.
            val publicId = bundle.getString("publicId")
                ?: throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("buttonMode")) {
                throw IllegalArgumentException("Required argument \"buttonMode\" is missing and does not have an android:defaultValue")
            }
            // Rejects a button mode type that is neither Parcelable nor Serializable before any
            // cast is attempted.
            if (!Parcelable::class.java.isAssignableFrom(ProfileButtonMode::class.java)
                && !Serializable::class.java.isAssignableFrom(ProfileButtonMode::class.java)
            ) {
                throw UnsupportedOperationException(
                    ProfileButtonMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val buttonMode = bundle.get("buttonMode") as ProfileButtonMode?
                ?: throw IllegalArgumentException("Argument \"buttonMode\" is marked as non-null but was passed a null value.")
            // The optional keys are checked with containsKey. A bundle holding only publicId and
            // buttonMode gives null keys and both buttons disabled.
            return ProfileFragmentArgs(
                publicId = publicId,
                buttonMode = buttonMode,
                requestKey = if (bundle.containsKey("requestKey")) bundle.getString("requestKey") else null,
                resultKeyIsHot = if (bundle.containsKey("resultKeyIsHot")) bundle.getString("resultKeyIsHot") else null,
                isPreviousButtonEnabled = if (bundle.containsKey("isPreviousButtonEnabled")) bundle.getBoolean("isPreviousButtonEnabled") else false,
                isNextButtonEnabled = if (bundle.containsKey("isNextButtonEnabled")) bundle.getBoolean("isNextButtonEnabled") else false
            )
        }
    }
}
