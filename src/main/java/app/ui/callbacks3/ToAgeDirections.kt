/*
 * Describes navigation to the age screen: it supplies the destination action id and packs the
 * sign-up data and social-auth flag into a new Bundle each time arguments is read.
 */
package app.ui.callbacks3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import java.io.Serializable

data class ToAgeDirections(
    val signUpData: SignUpData,
    val isSocialAuth: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = R.id.toAgeFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // SignUpData is stored as Parcelable if it implements it, otherwise as Serializable; a
            // type implementing neither makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                bundle.putParcelable("signUpData", signUpData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                bundle.putSerializable("signUpData", signUpData as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putBoolean("isSocialAuth", isSocialAuth)
            return bundle
        }

    override fun toString(): String =
        "ToAgeFragment(signUpData=$signUpData, isSocialAuth=$isSocialAuth)"
}
