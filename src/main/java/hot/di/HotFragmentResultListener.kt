/*
 * Handles the profile screen's fragment result by turning its hot flag into a swipe of the current
 * card: right when hot, left when not.
 */
package hot.di

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel
import com.yuyakaido.android.cardstackview.Direction

class HotFragmentResultListener(private val fragment: HotFragment) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {

        // The stored result is cleared before it is acted on, so it is not handled a second time.
        fragment.clearFragmentResult("REQUEST_KEY_PROFILE")

        val viewModel: HotViewModel = fragment.viewModel

        val currentCard = fragment.currentCard

        val isHot = bundle.getBoolean("RESULT_KEY_PROFILE_IS_HOT", false)

        val method = if (isHot) Direction.Right else Direction.Left

        // A missing flag reads as false and gives a left swipe. With no current card, nothing is
        // swiped.
        if (currentCard != null) {
            viewModel.onCardSwiped(currentCard, method)
        }
    }
}
