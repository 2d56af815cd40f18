/*
 * Navigates along toConfirmEmailFragment with one shouldSendCoins flag, written as a boolean
 * argument.
 */
package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToConfirmEmailFragmentDirections(
    val shouldSendCoins: Boolean,
) : NavDirections {

    /**
     * No-argument form used by NavigationActions; it sets shouldSendCoins to false.
     */
    constructor() : this(false)

    override val actionId: Int = R.id.toConfirmEmailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("shouldSendCoins", shouldSendCoins)
        }

    override fun toString(): String = "ToConfirmEmailFragment(shouldSendCoins=$shouldSendCoins)"
}
