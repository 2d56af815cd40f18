package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

/**
 * Navigates along toChatFragment with one publicId argument. It has the same action, key and
 * toString text as ToChatFragmentDirections, but as a distinct data class it never equals one.
 */
data class ToChatFragmentByPublicIdDirections(
    val publicId: String
) : NavDirections {

    override val actionId: Int = R.id.toChatFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("publicId", publicId)
        }

    override fun toString(): String = "ToChatFragment(publicId=$publicId)"
}
