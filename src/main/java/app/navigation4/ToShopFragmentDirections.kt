/*
 * Navigates along toShopFragment with a scrollToPage boolean argument.
 */
package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToShopFragmentDirections(
    val scrollToPage: Boolean
) : NavDirections {

    /**
     * No-argument form used by NavigationActions.toShopFragment leaves scrollToPage false.
     * copy(scrollToPage = true) gives the other case.
     */
    constructor() : this(false)

    override val actionId: Int = R.id.toShopFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("scrollToPage", scrollToPage)
        }

    override fun toString(): String = "ToShopFragment(scrollToPage=$scrollToPage)"
}
