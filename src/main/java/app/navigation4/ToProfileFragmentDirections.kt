/*
 * Navigates along toProfileFragment with a publicId, a ProfileButtonMode and two fixed key strings
 * for passing a result back. The button mode is stored through whichever of Parcelable or
 * Serializable its class implements, and this is checked each time arguments is read.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import java.io.Serializable

data class ToProfileFragmentDirections(
    val publicId: String,
    val buttonMode: ProfileButtonMode
) : NavDirections {

    /**
     * These are body properties, so every instance has the same values and the generated equals
     * and copy leave them out.
     */
    val requestKey: String = "REQUEST_KEY_PROFILE"
    val resultKeyIsHot: String = "RESULT_KEY_PROFILE_IS_HOT"

    override val actionId: Int = R.id.toProfileFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("publicId", publicId)
            // Parcelable is tried first. An enum class falls to the Serializable branch because
            // Java enums are Serializable. A type with neither throws when arguments is read, not
            // at construction.
            if (Parcelable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                putParcelable("buttonMode", buttonMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                putSerializable("buttonMode", buttonMode as Serializable)
            } else {
                throw UnsupportedOperationException(ProfileButtonMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("requestKey", requestKey)
            putString("resultKeyIsHot", resultKeyIsHot)
        }

    /**
     * The constant keys are mixed into the hash, but they never vary, so equal instances still
     * hash the same.
     */
    override fun hashCode(): Int {
        var result = publicId.hashCode()
        result = 31 * result + buttonMode.hashCode()
        result = 31 * result + requestKey.hashCode()
        result = 31 * result + resultKeyIsHot.hashCode()
        return result
    }

    override fun toString(): String =
        "ToProfileFragment(publicId=$publicId, buttonMode=$buttonMode, requestKey=$requestKey, resultKeyIsHot=$resultKeyIsHot)"
}
