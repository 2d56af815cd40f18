/*
 * Models the two kinds of interactive list entries: an icon entry with a done flag, and a
 * chest-timer entry. Each carries its own click callback.
 */
package interactive.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import chest.model.ChestTimerState
import com.vellazo.dating.chat.to.meet.R

sealed class InteractiveItem {

    /**
     * Icon and text default to the daily reward resources when none are given.
     */
    data class Icon(
        @DrawableRes val iconResId: Int = R.drawable.ic_daily_reward,
        @StringRes val textResId: Int = R.string.daily_reward,
        val isDoneVisible: Boolean,
        val onItemClicked: () -> Unit,
    ) : InteractiveItem()

    /**
     * textResId defaults to the gift string.
     */
    data class Timer(
        val chestTimer: ChestTimerState,
        val textResId: Int = R.string.gift,
        val onItemClicked: () -> Unit,
    ) : InteractiveItem()
}
