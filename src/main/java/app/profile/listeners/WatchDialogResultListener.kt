/*
 * Handles the watch-dialog fragment result for the profile screen by clearing that stored result,
 * then asking the view model to purchase the profile. It never reads the result bundle.
 */
package app.profile.listeners

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

class WatchDialogResultListener(
    private val fragment: ProfileFragment
) : Function2<@ParameterName(name = "requestKey") String, @ParameterName(name = "result") Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.clearFragmentResult("REQUEST_KEY_PROFILE_WATCH_DIALOG")
        fragment.viewModel.purchaseProfile()
    }
}
