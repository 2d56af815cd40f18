package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

/**
 * Navigates along the separate toChatFragmentFromMatchFragment action with the same single
 * publicId argument as the plain chat directions, so only the action id differs.
 */
data class ToChatFragmentFromMatchFragmentDirections(
    val publicId: String
) : NavDirections {

    override val actionId: Int = R.id.toChatFragmentFromMatchFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("publicId", publicId)
        }

    override fun toString(): String = "ToChatFragmentFromMatchFragment(publicId=$publicId)"
}
