/*
 * Navigation direction to the chat screen that carries a publicId string argument.
 */
package notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

public data class ToChatFragment(
    public val publicId: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.toChatFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key "publicId" has to match the destination's argument name.
            result.putString("publicId", this.publicId)
            return result
        }
}
