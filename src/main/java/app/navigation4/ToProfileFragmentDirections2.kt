/*
 * Describes navigation to the profile screen with a publicId string and a ProfileButtonMode.
 * arguments stores publicId directly and picks how buttonMode is stored by checking its class at
 * run time. Equality, hashing and toString use both fields.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode

import java.io.Serializable

class ToProfileFragmentDirections2(

    val publicId: String,
    val buttonMode: ProfileButtonMode
) : NavDirections {

    override val actionId = R.id.toProfileFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("publicId", this@ToProfileFragmentDirections2.publicId)
            // Parcelable is checked first, so a type that is both Parcelable and Serializable is
            // stored as Parcelable; an enum type falls to the Serializable branch because Java
            // enums implement Serializable.
            if (Parcelable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                putParcelable("buttonMode", this@ToProfileFragmentDirections2.buttonMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                putSerializable("buttonMode", this@ToProfileFragmentDirections2.buttonMode as Serializable)
            } else {
                // This throws when arguments is read, not when the object is built, so a
                // construction that would fail here still succeeds.
                throw UnsupportedOperationException(ProfileButtonMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToProfileFragmentDirections2) return false

        if (publicId != other.publicId) return false
        // buttonMode is compared with its own equals, so equality depends on how ProfileButtonMode
        // defines it.
        if (buttonMode != other.buttonMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = publicId.hashCode()
        result = 31 * result + buttonMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToProfileFragment(" +
                "publicId=$publicId, " +
                "buttonMode=$buttonMode)"
    }
}
