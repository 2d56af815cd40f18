/*
 * Navigation action that carries a parent complaint reason and a public id to the child reasons
 * screen, packing both into a Bundle whenever its arguments are read.
 */
package app.nav.complaint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason
import java.io.Serializable

data class ActionParentReasonsFragmentToChildReasonsFragment(
    val parentReason: ParentReason,
    val publicId: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_parentReasonsFragment_to_childReasonsFragment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments.
            val result = Bundle()
            // The check is on the declared class, not the instance; Parcelable is tried first, so
            // a type implementing both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ParentReason::class.java)) {
                result.putParcelable("parentReason", parentReason as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ParentReason::class.java)) {
                result.putSerializable("parentReason", parentReason as Serializable)
            } else {
                // If neither interface matches, reading arguments throws instead of leaving the
                // reason out.
                throw UnsupportedOperationException(ParentReason::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("publicId", publicId)
            return result
        }
}
