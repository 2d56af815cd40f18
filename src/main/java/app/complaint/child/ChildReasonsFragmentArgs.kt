/*
 * Restores the child-reasons screen's arguments from a Bundle and requires both a non-null
 * ParentReason and a non-null publicId string. Any missing or null value ends in
 * IllegalArgumentException.
 */
package app.complaint.child

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason
import java.io.Serializable

public data class ChildReasonsFragmentArgs(
    public val parentReason: ParentReason,
    public val publicId: String
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ChildReasonsFragmentArgs {
            bundle.setClassLoader(ChildReasonsFragmentArgs::class.java.classLoader)
            val __parentReason : ParentReason?
            if (bundle.containsKey("parentReason")) {
                // ParentReason can travel in a Bundle only as Parcelable or Serializable; if it is
                // neither, every call throws UnsupportedOperationException whatever the Bundle
                // holds.
                if (Parcelable::class.java.isAssignableFrom(ParentReason::class.java) ||
                        Serializable::class.java.isAssignableFrom(ParentReason::class.java)) {
                    // The untyped get with a nullable cast lets an explicit null through to the
                    // check below, while a value of another type throws ClassCastException here.
                    __parentReason = bundle.get("parentReason") as ParentReason?
                } else {
                    throw UnsupportedOperationException(ParentReason::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentReason\" is missing and does not have an android:defaultValue")
            }
            // This check sits after the branch so it covers the one remaining case: the key is
            // present with a null value.
            if (__parentReason == null) {
                throw IllegalArgumentException("Argument \"parentReason\" is marked as non-null but was passed a null value.")
            }
            val __publicId : String?
            if (bundle.containsKey("publicId")) {
                __publicId = bundle.getString("publicId")
                if (__publicId == null) {
                    throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
            }
            return ChildReasonsFragmentArgs(__parentReason, __publicId)
        }
    }
}
