/*
 * Navigation direction to the profile screen that carries a publicId and a ProfileButtonMode,
 * packed into a new Bundle each time arguments is read.
 */
package notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import java.io.Serializable

public data class ToProfileFragment(
    public val publicId: String,
    public val buttonMode: ProfileButtonMode,
) : NavDirections {
    override val actionId: Int
        get() = R.id.toProfileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("publicId", this.publicId)
            // The mode is stored as Parcelable if its class implements Parcelable, otherwise as
            // Serializable, which enums are. A class with neither makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                result.putParcelable("buttonMode", this.buttonMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileButtonMode::class.java)) {
                result.putSerializable("buttonMode", this.buttonMode as Serializable)
            } else {
                throw UnsupportedOperationException(ProfileButtonMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
