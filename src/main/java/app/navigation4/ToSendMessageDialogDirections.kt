/*
 * Navigates along toSendMessageDialog with a single publicId string argument. The arguments getter
 * builds a new Bundle on each read, so callers may change the one they get.
 */
package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToSendMessageDialogDirections(
    val publicId: String
) : NavDirections {

    override val actionId: Int = R.id.toSendMessageDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("publicId", publicId)
        }

    override fun toString(): String = "ToSendMessageDialog(publicId=$publicId)"
}
