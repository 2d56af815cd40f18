/*
 * Navigation action to the password screen that stores signUpData in its argument Bundle.
 * EmailFragmentArgs.fromBundle reads the value back under the same "signUpData" key.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

data class ToPasswordFragmentDirections(val signUpData: SignUpData) : NavDirections {
    override val actionId: Int
        get() = R.id.toPasswordFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first and Serializable is the fallback. A type that implements
            // neither throws each time arguments is read.
            if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                result.putParcelable("signUpData", signUpData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    throw UnsupportedOperationException("${SignUpData::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("signUpData", signUpData as Serializable)
            }
            return result
        }

    /**
     * Replaces the data-class toString so the output shows the destination name rather than the
     * class name.
     */
    override fun toString(): String = "ToPasswordFragment(signUpData=$signUpData)"
}
