/*
 * Navigates along toSearchProfileFragment with an integer position argument.
 */
package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToSearchProfileFragmentDirections(
    val position: Int
) : NavDirections {

    /**
     * No-argument form sets position to 0, which is then written into the Bundle like any other
     * value.
     */
    constructor() : this(0)

    override val actionId: Int = R.id.toSearchProfileFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("position", position)
        }

    override fun toString(): String = "ToSearchProfileFragment(position=$position)"
}
