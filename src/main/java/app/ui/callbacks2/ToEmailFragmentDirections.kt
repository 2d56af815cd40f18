/*
 * Describes navigation to the email step: actionId selects the destination, and arguments packs
 * signUpData into a new Bundle under the same key that AgeFragmentArgs reads.
 */
package app.ui.callbacks2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

data class ToEmailFragmentDirections(
    val signUpData: SignUpData
) : NavDirections {

    override val actionId: Int
        get() = R.id.toEmailFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tried before Serializable, so a type that implements both is stored as
            // Parcelable. A type that implements neither throws when arguments is read, not when
            // this object is constructed.
            if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                bundle.putParcelable("signUpData", this.signUpData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                bundle.putSerializable("signUpData", this.signUpData as Serializable)
            } else {
                throw UnsupportedOperationException("${SignUpData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun toString(): String = "ToEmailFragment(signUpData=$signUpData)"
}
