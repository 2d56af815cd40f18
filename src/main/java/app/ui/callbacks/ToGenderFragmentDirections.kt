/*
 * Navigation directions for the gender screen, carrying one flag that defaults to false.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToGenderFragmentDirections(val isSocialAuth: Boolean = false) : NavDirections {

    override val actionId: Int = R.id.toGenderFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // A new Bundle is built on each read; the destination must read this same key.
            putBoolean("isSocialAuth", isSocialAuth)
        }

    /**
     * Replaces the data class's default text; equality still compares isSocialAuth.
     */
    override fun toString() = "ToGenderFragment(isSocialAuth=$isSocialAuth)"

}
