/*
 * Navigates along toDailyReward, carrying an isToolbarMode boolean argument.
 */
package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToDailyRewardDirections(
    val isToolbarMode: Boolean
) : NavDirections {

    /**
     * Defaults isToolbarMode to false, so ToDailyRewardDirections() equals
     * ToDailyRewardDirections(false) under data class equality.
     */
    constructor() : this(false)

    override val actionId: Int = R.id.toDailyReward

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isToolbarMode", isToolbarMode)
        }

    override fun toString(): String = "ToDailyReward(isToolbarMode=$isToolbarMode)"
}
