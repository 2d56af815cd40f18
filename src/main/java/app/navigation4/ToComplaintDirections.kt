/*
 * Navigates along toComplaint with a required publicId and an optional requestKey, both written as
 * string arguments.
 */
package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToComplaintDirections(
    val publicId: String,
    val requestKey: String?
) : NavDirections {

    override val actionId: Int = R.id.toComplaint

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("publicId", publicId)
            // A null requestKey is still stored, as an explicit null under its key.
            putString("requestKey", requestKey)
        }

    override fun toString(): String = "ToComplaint(publicId=$publicId, requestKey=$requestKey)"
}
