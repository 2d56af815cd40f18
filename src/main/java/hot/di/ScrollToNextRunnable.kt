/*
 * Advances the card stack by one card after applying the swipe animation setting carried by the
 * event. The unchecked cast throws ClassCastException unless the state is ShowSettings, so only
 * that event may be passed in.
 */
package hot.di

import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.vellazo.dating.chat.to.meet.hot.databinding.FragmentHotBinding

class ScrollToNextRunnable(
    private val fragment: HotFragment,
    private val state: HotNavigation,
    private val binding: FragmentHotBinding,
) : Runnable {

    override fun run() {
        // Applies the event's setting to the layout manager before scrolling
        fragment.cardStackLayoutManager.swipeAnimationSetting = (state as HotNavigation.ShowSettings).setting

        // If the view's layout manager is not a CardStackLayoutManager, the safe cast gives null
        // and no scroll happens. For example, a topPosition of 3 smooth-scrolls to 4.
        val cardStackLayoutManager = binding.cardStackView.layoutManager as? CardStackLayoutManager

        if (cardStackLayoutManager != null) {
            // Position right after the current top card
            val position = cardStackLayoutManager.topPosition + 1

            binding.cardStackView.smoothScrollToPosition(position)
        }
    }
}
