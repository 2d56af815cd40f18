package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

/**
 * Navigates along toChatFragment and passes publicId under the key publicId. The arguments Bundle
 * is rebuilt each time it is read.
 */
data class ToChatFragmentDirections(
    val publicId: String
) : NavDirections {

    override val actionId: Int = R.id.toChatFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("publicId", publicId)
        }

    override fun toString(): String = "ToChatFragment(publicId=$publicId)"
}
